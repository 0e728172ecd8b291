/*
 * Holds a stock's market, symbol and name with a sum and trading day; all fields nullable.
 */
package com.sina.ggt.httpprovider.data.dragon

data class MaxBuySalesSumStock(
    val market: String? = null,
    val name: String? = null,
    val sum: Double? = null,
    val symbol: String? = null,
    val tradingDay: Long? = null
)
