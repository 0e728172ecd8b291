/*
 * Parcelable setting entry; its defaults are id 1, day "5" and status "0".
 */
package com.soltetec.newstar.module.ma

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaSettingItemBean(var id: Int = 1, var day: String = "5", var status: String = "0") :
    Parcelable
