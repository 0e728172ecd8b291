/*
 * Holds one industry member's quote: identifiers, latest price, previous close, change rate and
 * trading-day status. Every field is nullable and mutable, defaulting to empty, zero or a new
 * Stock.
 */
package com.belromex.stock.fund.data

import com.lorneza.data.Stock

data class IndustryMemberInfoItem(
    var market: String? = "",
    var name: String? = "",
    var symbol: String? = "",
    var exchange: String? = "",
    var stock: Stock? = Stock(),
    var pxChangeRate: Double? = 0.0,    //涨跌幅
    var lastPx: Double? = 0.0,          //最新价
    var preClosePx: Double? = 0.0,      //昨收
    var tradeStatus: String? = "",      //交易日状态
)
