/*
 * Holds a count and a list of InfoHold records, with update time, trading day and type.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class CyreNexHold(
  val count: Int? = 0,
  val info: List<InfoHold>? = listOf(),
  val latestUpdateTime: Long? = 0L,
  val latestTradingDay: Long? = 0L,
  val type: Int? = 0
) {
  /**
   * Gives callers a non-null day, falling back to 0 when latestTradingDay is null.
   */
  fun getTradeDay(): Long {
    return latestTradingDay ?: 0L
  }
}
