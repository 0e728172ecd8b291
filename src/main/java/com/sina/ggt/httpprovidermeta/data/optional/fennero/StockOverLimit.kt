/*
 * Plain holder for a stock's market, symbol, name and price change rate.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

data class StockOverLimit(
    val market: String? = "",
    val pxChangeRate: Double? = null,
    val symbol: String? = "",
    val name: String? = ""
)
