/*
 * Holds a language choice kept on the device for the user and the virtual human.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalLanguage(var userLan: String = "",
        // 语言变体
                         var accent: String? = "",
        // 虚拟人语言
                         var virtualLan: String = "",
        // 发音人英文简缩写
                         var vcn: String? = "",
                         var languageCode: String? = "") : Parcelable
