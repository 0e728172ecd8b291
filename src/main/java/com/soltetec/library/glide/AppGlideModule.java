package com.soltetec.library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

import o4.f_2;

public class AppGlideModule extends m4.a_2 {

    @Override
    public void a(@NonNull Context context, @NonNull c_2 builder) {
        super.a(context, builder);
        // Superclass setup runs first; then options preferring PREFER_RGB_565 go to the builder.
        builder.c(new f_2().n(com.bumptech.glide.load.b_2.PREFER_RGB_565).g());
    }


    // 禁用清单解析
    @Override
    public boolean c() {
        return false;
    }
}
