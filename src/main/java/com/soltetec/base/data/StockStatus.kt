/*
 * Pairs a symbol and market with an integer status; marketCode joins market then symbol.
 */
package com.soltetec.base.data

data class StockStatus(val symbol: String = "", val market: String = "", val status: Int = 0) {

    val marketCode: String
        get() = market + symbol
}
