/*
 * Holds a minimal stock reference and converts it into a Stock.
 */
package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.Stock

data class StockData(

    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""

) {
    fun toStock():Stock {

        val stock = Stock()
            stock.name = name
            stock.market = market
            // This type carries no exchange, so the Stock always gets an empty one.
            stock.exchange = ""
            stock.symbol = symbol

        return stock
    }
}
