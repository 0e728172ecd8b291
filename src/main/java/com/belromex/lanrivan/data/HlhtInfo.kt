/*
 * Carries a hold ratio, a net flow and a Long trading day, all defaulting to zero.
 */
package com.belromex.lanrivan.data

data class HlhtInfo(
    val adjustedHoldRatio: Double? = 0.0,
    val netFlow: Double? = 0.0,
    val tradingDay: Long? = 0,
)
