package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One language the user can speak in or the digital human can answer in.
 * Input languages carry accent and languageCode; output (voice) languages carry vcn.
 */
@Parcelize
data class LanguageData(
        // 能力系统Id
        val anchorId: String? = null,
        // 语言名称，如“普通话”
        val language: String? = null,
        // 发音人英文简缩写
        val vcn: String? = null,
        // 语言变体
        val accent: String? = null,
        val languageCode: String? = null
) : Parcelable {
    /**
     * Set on the language the user just picked, so the chat page shows the "changed to …" toast
     * once for it (and clears it). Not part of the data: left out of equals and the parcel.
     */
    @IgnoredOnParcel
    var showToast: Boolean = false
}
