/*
 * Holds one row of per-stock price, trade value, flow and holding figures as mutable nullable
 * properties, each defaulting to zero, an empty string or a new Stock.
 */
package com.sina.ggt.httpprovider.data.cyrenex

import com.lorneza.data.Stock

/**
 * All defaults allow a no-argument constructor; equals, hashCode and copy span all 19 properties.
 */
data class CyreNexListBean(
    var latestTradingDay: Long? = 0,
    var closePrice: Double?=0.0,
    var stock: Stock? = Stock(),
    var tTradeValue: Long? = 0,
    var bTradeValue: Long? = 0,
    var sTradeValue: Long? = 0,
    var realPxChangeRate: Double?=0.0,
    var lastPx: Double?=0.0,
    var netFlow: Double?=0.0,
    var holdMarketValue: Double?=0.0,
    var adjustedHoldRatio: Double?=0.0,
    var continuedNetFlowDays: Long?=0,
    var continuedNetFlow: Double?=0.0,
    var continuedNetFlowIncrease: Double?=0.0,
    var sharesHolding: Long? = 0,
    var symbol: String? = "",
    var market: String? = "",
    var name: String? = "",
    var sharesHoldingChange: Long? = 0
)
