package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 审计风险具体信息
 * */
@Keep
@Parcelize
data class AuditInfo1(
  val endDate: Long? = null, // 审计风险结束时间
  val opinion: String? = null // 审计意见
) : Parcelable
