/*
 * Holds one row's data. getOther1 and getOther2 turn the nullable shape and continueCount into
 * text, with "--" when null. getStock builds a Stock from the identity fields.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock

data class DtStockContinueList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val shape: String? = null,
        val continueCount: String? = null
) {
    fun getOther1(): String = shape ?: "--"
    fun getOther2(): String = continueCount ?: "--"
    /**
     * Each call returns a new Stock with only symbol, market, name and exchange set; zdf and price
     * are not copied.
     */
    fun getStock(): Stock {
        val stock: Stock = Stock()
        stock.symbol = symbol
        stock.market = market
        stock.name = name
        stock.exchange = exchange
        return stock
    }
}
