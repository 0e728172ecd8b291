/*
 * Holds one member stock's identity and quote figures; every field is a nullable var defaulting to
 * empty, zero or a new Stock.
 */
package com.belromex.list.data

import com.lorneza.data.Stock

data class IndustryMemberInfoItem(
    var market: String? = "",
    var name: String? = "",
    var symbol: String? = "",
    var exchange: String? = "",
    var stock: Stock? = Stock(),
    var pxChangeRate: Double? = 0.0, //涨跌幅
    var lastPx: Double? = 0.0, //现价
    var preClosePx: Double? = 0.0, //昨收
    var tradeStatus: String? = ""
)
