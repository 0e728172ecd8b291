/*
 * Opens the PictureSelector gallery from a fragment for images only, styled through PickerStyles.
 * It asks for the selection back under request code 188, so the host must check for that code when
 * it reads the result.
 */
package com.soltetec.base.webview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.PictureSelector

import com.luck.picture.lib.config.SelectMimeType

import picselect.GlideEngine

import picselect.PickerEngine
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
            // Called before the chain below reads PickerStyles.uiConfig. Keep this order.
            PickerStyles.setupStyle(activity)

            // Null arguments fall back to defaults: the camera tile shows and at most one image
            // can be picked. For example, selectionLimit 5 allows one to five images. GIFs and
            // video preview are off, and an empty selection is never returned.
            val selector = PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PickerStyles.uiConfig)
                .setCompressEngine(PickerEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPageStrategy(true)
                .setSelectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isDisplayCamera(enableCamera ?: true)
                .isOriginalControl(false)
                .isPreviewFullScreenMode(true)
                .isGif(false)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(selectionLimit ?: 1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isMaxSelectEnabledMask(true)
                .isEmptyResultReturn(false)
            selector.forResult(188)
        }
    }
}
