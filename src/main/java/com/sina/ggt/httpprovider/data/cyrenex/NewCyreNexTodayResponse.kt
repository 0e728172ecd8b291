package com.sina.ggt.httpprovider.data.cyrenex

/**
 * 当日北向资金记录
 */
data class NewCyreNexTodayResponse(
  val isNorthDay: Boolean? = false,
  val list: List<NewCyreNexTodayResp>? = null
)
