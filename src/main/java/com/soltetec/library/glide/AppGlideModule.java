package com.soltetec.library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.request.RequestOptions;

public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Superclass setup runs first; then options preferring PREFER_RGB_565 go to the builder.
        builder.setDefaultRequestOptions(new RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
    }


    // 禁用清单解析
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
