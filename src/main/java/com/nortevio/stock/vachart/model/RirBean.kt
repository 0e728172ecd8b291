/*
 * Carries one indicator sample for a market symbol at a feed time and trading day: float DIF, DEA
 * and MACD values plus integer stickline values, all nullable.
 */
package com.nortevio.stock.vachart.model

data class RirBean(
        val market: String? = null,
        val symbol: String? = null,
        val feedTimestamp: Double? = null,
        val feedTradingDay: Int? = null,
        val dif: Float? = null,
        val dea: Float? = null,
        val macd: Float? = null,
        val sticklineRed0: Int? = null,
        val sticklineRed1: Int? = null,
        val sticklineGreen0: Int? = null,
        val sticklineGreen1: Int? = null,
        val sticklineMagenta: Int? = null
)
