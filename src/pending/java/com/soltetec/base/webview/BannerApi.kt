package com.soltetec.base.webview

import android.app.Activity

import androidx.fragment.app.Fragment

import a7.i_2

import b7.e_2

import d7.f_2

import picselect.ImageLoaderEngine
import app.picselect.PickerStyles

class BannerApi {

    companion object {

        // 打开图片选择器，结果通过请求码 188 返回
        fun openPictureSelector(
            fragment: Fragment,
            activity: Activity,
            selectionLimit: Int?,
            enableCamera: Boolean?
        ) {
            // Called before the chain below reads PickerStyles.getUiConfig(). Keep this order.
            PickerStyles.setupStyle(activity)

            // A null selectionLimit falls back to 1 and a null enableCamera to true. Every other
            // option is fixed here.
            val selector = i_2.a(fragment)
                .e(e_2.c())
                .s(PickerStyles.getUiConfig())
                .l(ImageLoaderEngine())
                .m(f_2.g())
                .j(true)
                .r(2)
                .i(true)
                .h(false)
                .c(enableCamera ?: true)
                .g(false)
                .k(true)
                .f(false)
                .b(false)
                .o(selectionLimit ?: 1)
                .q(1)
                .n(4)
                .d(true)
                .e(false)
            selector.a(188)
        }
    }
}
