/*
 * Counts of rising, flat and falling entries, bucketed by ranges, for one market and trading day.
 */
package com.soltetec.meta.data

/**
 * 市场概览
 */
data class MetaOverviewDistribution(
  val up: Int = 0,
  val upLimit: Int = 0,
  val upGt7: Int = 0,
  val up57: Int = 0,
  val up25: Int = 0,
  val up02: Int = 0,
  val flat: Int = 0,
  val down: Int = 0,
  val down20: Int = 0,
  val down52: Int = 0,
  val down75: Int = 0,
  val downLt7: Int = 0,
  val downLimit: Int = 0,
  val tradingDay: Long = 0,
  val market: String = ""
) {
  val riseCount get() = up
  val fallCount get() = down
  val flatCount get() = flat

  /**
   * Leaves out the up and down totals, so the eleven values run from upLimit through flat down to
   * downLimit.
   */
  fun getList(): Array<Int> {
    return arrayOf(
      upLimit, upGt7, up57, up25, up02, flat, down20, down52, down75, downLt7, downLimit
    )
  }

}
