/*
 * Holds one industry member stock with its quote figures. Every property is mutable and nullable,
 * and each defaults to an empty string, a zero or a new Stock.
 */
package com.sina.ggt.httpprovider.trendtrack

import com.lorneza.data.Stock

data class IndustryMemberInfoItem (
        var market: String? = "",
        var name: String? = "",
        var symbol: String? = "",
        var exchange: String? = "",
        var stock: Stock? = Stock(),
        var pxChangeRate: Double? = 0.00,
        var lastPx: Double? = 0.00,
        var preClosePx: Double? = 0.00,
        var tradeStatus: String? = ""
)
