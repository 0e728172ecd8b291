package com.soltetec.base.webview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.PictureSelector

import com.luck.picture.lib.config.SelectMimeType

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
            val selector = PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PickerStyles.getUiConfig())
                .setCompressEngine(ImageLoaderEngine())
                .setImageEngine(f_2.g())
                .j(true)
                .setSelectionMode(2)
                .i(true)
                .h(false)
                .isDisplayCamera(enableCamera ?: true)
                .g(false)
                .k(true)
                .f(false)
                .b(false)
                .setMaxSelectNum(selectionLimit ?: 1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .d(true)
                .e(false)
            selector.forResult(188)
        }
    }
}
