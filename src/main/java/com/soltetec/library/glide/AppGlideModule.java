/*
 * Sets app-wide Glide defaults and, only when a local host is configured, swaps in an OkHttp-based
 * loader for every GlideUrl image fetch. Disabling manifest parsing means no modules declared in
 * manifests are picked up.
 */
package com.soltetec.library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.sina.ggt.httpprovider.header.UatUrlDataUtil;
import com.sina.ggt.httpprovider.header.UatUrlInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // PREFER_RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1000x1000
        // bitmap takes about 2 MB rather than 4 MB. Disallowing hardware bitmaps keeps the pixels
        // readable in software. A single request can still override either default.
        builder.setDefaultRequestOptions(new RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
    }

    // With jupiter.host set, images take the same host rewrite as the app's OkHttp clients.
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // When getLocalHost returns null, the registry keeps whatever GlideUrl loader it already
        // has, so image URLs are not rewritten.
        if (UatUrlDataUtil.getLocalHost() != null) {
            registry.replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(new UatUrlInterceptor()).build()));
        }
    }

    // 禁用清单解析
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
