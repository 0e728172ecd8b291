/*
 * Mutable record of nullable fields that default to 0.0, 0 or an empty string rather than null, so
 * null appears only if assigned.
 */
package com.soltetec.jupiter.module.peldatec.data

data class MarketIndexBeanItem(
    var businessAmount: Double? = 0.0,
    var businessBalance: Double? = 0.0,
    var closePx: Double? = 0.0,
    var highPx: Double? = 0.0,
    var lowPx: Double? = 0.0,
    var market: String? = "",
    var openPx: Double? = 0.0,
    var preClosePx: Double? = 0.0,
    var symbol: String? = "",
    var time: Long? = 0,
    var tradingDay: Long? = 0
)
