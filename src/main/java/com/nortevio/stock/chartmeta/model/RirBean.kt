/*
 * Record of market, symbol, feed time and numeric values; every field is nullable and defaults to
 * null, so any subset can be supplied.
 */
package com.nortevio.stock.chartmeta.model

data class RirBean(
    val market: String? = null, val symbol: String? = null,
    val feedTimestamp: Double? = null, val feedTradingDay: Int? = null,
    val dif: Float? = null, val dea: Float? = null,
    val macd: Float? = null,
    val sticklineRed0: Int? = null, val sticklineRed1: Int? = null,
    val sticklineGreen0: Int? = null, val sticklineGreen1: Int? = null,
    val sticklineMagenta: Int? = null
)
