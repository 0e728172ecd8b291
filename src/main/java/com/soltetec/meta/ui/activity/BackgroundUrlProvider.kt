package com.soltetec.meta.ui.activity

/**
 * 背景图片URL提供者
 *
 * 提供虚拟人背景图片地址。
 *
 * @return String 背景图片URL
 */
internal object BackgroundUrlProvider : () -> String {
    /**
     * Fixed address; every call returns the same background image URL.
     */
    override fun invoke(): String = "https://upload.example/qlszr_background.png"
}
