/*
 * Pairs a trading-day string with its net sum, defaulting to zero and empty.
 */
package com.sina.ggt.httpprovider.data.quote

data class DtInfo(
    val netSum: Double? = 0.0,
    val tradingDay: String? = ""
)
