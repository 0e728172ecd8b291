/*
 * Pairs a nullable net sum with a nullable trading day string.
 */
package com.belromex.stock.fund.data

data class DtInfo(
    val netSum: Double? = 0.0,
    val tradingDay: String? = ""
)
