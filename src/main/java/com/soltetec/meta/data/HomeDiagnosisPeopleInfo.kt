package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 智能诊股 人数 头像
 */
@Parcelize
data class HomeDiagnosisPeopleInfo(
 // 历史已诊断人数
    val historyPeople: Long? = 0L,
 // 用户头像列表
    val headImages: List<String>? = null
) : Parcelable
