/*
 * Holds an adjusted hold ratio, net flow and trading day, each nullable and defaulting to zero.
 */
package com.belromex.stock.fund.data

data class HlhtInfo(
    public val adjustedHoldRatio: Double? = 0.0,
    public val netFlow: Double? = 0.0,
    public val tradingDay: Long? = 0L
)
