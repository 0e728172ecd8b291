package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 合规信息
 */
@Parcelize
data class ComplianceInfo(
    var rankType: Int? = 0,
    var name: String? = "",
    var content: String? = "",
    var isOpen:Boolean=false
) : Parcelable
