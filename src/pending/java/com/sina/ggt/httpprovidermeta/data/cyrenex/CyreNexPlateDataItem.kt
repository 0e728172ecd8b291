/*
 * Carries one stock row of a plate listing: price fields plus net buying over 1, 5, 20 and 60
 * days. getNorthStock builds a new Stock from the flat symbol, name and market strings, not from
 * the stock property.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

import com.lorneza.data.Stock

data class CyreNexPlateDataItem(

        var stock: Stock? = Stock(),

        //当日净买入
        val dayNetFlow: Double? = 0.0,
        //五日净买入
        val fiveDayNetFlow: Double? = 0.0,
        //当前股价
        var lastPx: Double? = 0.0,
        //前收价
        var closePrice: Double? = 0.0,
        var market: String? = "",
        var name: String? = "",
        //涨跌幅
        var pxChangeRate: Double? = 0.0,
        //六十日净买入
        val sixtyDayNetFlow: Double? = 0.0,
        var symbol: String? = "",
        //二十日净买入
        val twentyDayNetFlow: Double? = 0.0
) {
    fun getNorthStock(): Stock {
        val stockTemp = Stock()
        stockTemp.symbol = symbol
        stockTemp.name = name
        stockTemp.market = market
        // The market is matched ignoring case, so "SH" and "sh" both give SHA. Any other market,
        // including null, leaves exchange at the Stock default.
        if ("sh".equals(market, ignoreCase = true)) {
            stockTemp.exchange = "SHA"
        }
        if ("sz".equals(market, ignoreCase = true)) {
            stockTemp.exchange = "SZA"
        }
        return stockTemp
    }
}
