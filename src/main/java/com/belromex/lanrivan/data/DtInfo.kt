/*
 * Holds a net sum and a trading-day string; both fields are nullable but default to non-null
 * values.
 */
package com.belromex.lanrivan.data

data class DtInfo(
    val netSum: Double? = 0.0,
    val tradingDay: String? = ""
)
