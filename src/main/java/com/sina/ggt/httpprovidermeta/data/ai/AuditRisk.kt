package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 审计风险
 * */
@Keep
@Parcelize
data class AuditRisk(
  val name: String = "审计风险",
  val defaultOrder: Int? = 1,
  val level: Int? = null,
  val risk: AuditInfo1? = null
) : Parcelable
