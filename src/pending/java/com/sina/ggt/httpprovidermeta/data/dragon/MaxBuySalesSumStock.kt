/*
 * Holds a stock's market, name, symbol, a Double sum and a Long trading day, all nullable.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class MaxBuySalesSumStock(
        val market: String? = null,
        val name: String? = null,
        val sum: Double? = null,
        val symbol: String? = null,
        val tradingDay: Long? = null
)
