/*
 * Holds one stock's row of net flows over one, five, twenty and sixty days plus price and identity
 * fields, each nullable and defaulted to zero or empty.
 */
package com.sina.ggt.httpprovider.data.cyrenex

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
    // Builds a fresh Stock from this item, mapping the market code to its exchange
    val northStock: Stock
        get() {
            // Each read builds a new Stock from the symbol, name and market fields, not from the
            // stock property, so edits to the result are not kept.
            val stock = Stock()
            stock.symbol = symbol
            stock.name = name
            stock.market = market
            // The match ignores case, so "SH" also gives "SHA"; a null or any other market leaves
            // exchange as Stock sets it.
            if (market.equals("sh",true)){
                stock.exchange = "SHA"
            }
            if (market.equals("sz",true)){
                stock.exchange = "SZA"
            }
            return stock
        }
}
