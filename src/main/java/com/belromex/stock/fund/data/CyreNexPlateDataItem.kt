/*
 * Holds one row of per-stock net-flow figures with price data, and can build a new Stock from its
 * own symbol, name and market, adding an exchange code.
 */
package com.belromex.stock.fund.data

import com.lorneza.data.Stock

data class CyreNexPlateDataItem(
    var stock: Stock? = Stock(),
    val dayNetFlow: Double? = 0.0,
    val fiveDayNetFlow: Double? = 0.0,
    var lastPx: Double? = 0.0,
    var closePrice: Double? = 0.0,
    var market: String? = "",
    var name: String? = "",
    var pxChangeRate: Double? = 0.0,
    val sixtyDayNetFlow: Double? = 0.0,
    var symbol: String? = "",
    val twentyDayNetFlow: Double? = 0.0

){
    fun getNorthStock():Stock{
        val stock = Stock()
        stock.symbol = symbol
        stock.name = name
        stock.market = market
        // Market is matched ignoring case, so "SH" and "sh" both give "SHA"; any other market
        // leaves exchange as Stock() sets it by default.
        if ("sh".equals(market, true)) {
            stock.exchange = "SHA"
        }
        if ("sz".equals(market, true)) {
            stock.exchange = "SZA"
        }
        return stock
    }
}
