/*
 * Non-null market and symbol pair identifying one stock.
 */
package com.sina.ggt.httpprovider.data.quote

data class StockInfo(
        val market: String,
        val symbol: String
)
