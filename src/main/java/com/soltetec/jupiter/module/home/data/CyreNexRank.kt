package com.soltetec.jupiter.module.home.data

/**
 * Every field defaults to null, so an absent value stays distinct from zero. Only pxChangeRate is
 * var, so it alone can be reassigned after the object is built.
 */
data class CyreNexRank(
    val endDate: Long? = null,//	endDate	截止日期
    val market: String? = null,
    val symbol: String? = null,
    val name: String? = null,
    var pxChangeRate: Double? = null,//	pxChangeRate	涨跌幅	小数
    val lastPx: Double? = null,//	lastPx	最新价	￥
    val preClosePx: Double? = null,//	preClosePx	昨收价	￥
    val adjustedHoldRatio: Double? = null,//	adjustedHoldRatio	调整后持股比例	百分比
    val holdMarketValueChange: Double? = null,//	holdMarketValueChange	日增持市值
    val netFlow: Double? = null,//	netFlow	净流入资金	截止日期当前净流入/增持的资金规模
    val fiveDayNetflow: Double? = null,//	fiveDayNetflow	5日净流入	北向资金近5日的净买入/增持市值求和
    val netBuyFlowRankChange: Int? = null,//	netBuyFlowRankChange	日净买入资金排名变化	正数上升，负数下降
    val holdMarketValueRankChange: Int? = null,//	holdMarketValueRankChange	日增持市值排名变化	正数上升，负数下降
    val continuedNetFlowDays: Int? = null,//	continuedNetFlowDays	连续净流入天数	单位天
    val sharesHoldingChange: Double? = null// 日增持股数
)
