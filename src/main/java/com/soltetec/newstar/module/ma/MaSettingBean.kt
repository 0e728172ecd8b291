/*
 * Parcelable holder for the MaSettingItemBean list that MaSettingActivity stores in KvStore.
 */
package com.soltetec.newstar.module.ma

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaSettingBean(var data: List<MaSettingItemBean> = ArrayList()) : Parcelable
