package com.sina.ggt.httpprovider.data.cyrenex

data class CyreNexHotList(
  val count: Int? = 0,
  val info: List<Info>? = listOf(),
  val latestUpdateTime: Long? = 0L,
  val latestTradingDay: Long? = 0L
) {
  /**
   * As in CyreNexHold, a null latestTradingDay is reported as 0.
   */
  fun getTradeDay(): Long {
    return latestTradingDay ?: 0L
  }
}
