package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 确认信号
 */
@Parcelize
data class ConfirmSignal(
        val trigger: Trigger?=null,//触发信号
)
    :  Parcelable
