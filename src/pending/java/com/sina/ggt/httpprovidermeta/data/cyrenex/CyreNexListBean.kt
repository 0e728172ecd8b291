package com.sina.ggt.httpprovidermeta.data.cyrenex

import com.lorneza.data.Stock

/**
 * 北上资金
 */
data class CyreNexListBean(
        var latestTradingDay: Long? = 0,
        var closePrice: Double? = 0.0,
        var stock: Stock? = Stock(),
        var tTradeValue: Long? = 0L,
        var bTradeValue: Long? = 0L,
        var sTradeValue: Long? = 0L,
        var realPxChangeRate: Double? = 0.0,
        var lastPx: Double? = 0.0,
        //净流入
        var netFlow: Double? = 0.0,
        //市值
        var holdMarketValue: Double? = 0.0,
        //占比
        var adjustedHoldRatio: Double? = 0.0,
        var continuedNetFlowDays: Long? = 0L,
        //持续时间内净流入
        var continuedNetFlow: Double? = 0.0,
        var continuedNetFlowIncrease: Double? = 0.0,
        var sharesHolding: Long? = 0L,
        var symbol: String? = "",
        var market: String? = "",
        var name: String? = "",
        var sharesHoldingChange: Long? = 0L


)
