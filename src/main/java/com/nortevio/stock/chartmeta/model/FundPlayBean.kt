/*
 * Holds one nullable timestamp and four nullable trend values, all defaulting to null.
 */
package com.nortevio.stock.chartmeta.model

data class FundPlayBean(
  val feedTimestamp: Double? = null,
  val fundTrend1: Double? = null,
  val fundTrend2: Double? = null,
  val fundTrend3: Double? = null,
  val fundTrend4: Double? = null
)
