/*
 * Pairs a non-null market with a non-null symbol to identify one stock.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class StockInfo(
        val market: String,
        val symbol: String
)
