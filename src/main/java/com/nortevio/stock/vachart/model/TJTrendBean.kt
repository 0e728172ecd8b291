/*
 * Holds one trend record for a market symbol and period: nullable line and dot values, plus four
 * coloured bars that each carry a start/end pair.
 */
package com.nortevio.stock.vachart.model

/**
 * All properties have defaults, so a no-argument build leaves the numbers null and both timestamps
 * 0.
 */
data class TJTrendBean(
    var market: String? = null,
    var symbol: String? = null,
    var tradingDay: Long = 0,
    var feedTimestamp: Long = 0,
    var period: String? = null,
    var barDe: Double? = null,
    var barUe: Double? = null,
    var lineRed: Double? = null,
    var lineGreen: Double? = null,
    var dotLineRed: Double? = null,
    var dotLineGreen: Double? = null,
    var barRed: TJTrendLineBean? = null,
    var barPurple: TJTrendLineBean? = null,
    var barGreen: TJTrendLineBean? = null,
    var barYellow: TJTrendLineBean? = null
)
