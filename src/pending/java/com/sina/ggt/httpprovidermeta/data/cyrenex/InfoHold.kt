/*
 * Holds one stock's holding and net-flow figures, such as share counts, holding ratios, market
 * value, inflow amounts and day counts, along with its market, name and symbol. Every field is
 * nullable: an omitted constructor argument defaults to zero or an empty string, but null can
 * still be passed.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor field, including
 * lastPx and preClosePx. Those two are var, so changing them after construction changes equality
 * and hashCode.
 */
data class InfoHold(

        //调整后持股张数
        val adjustedHoldRatio: Double? = 0.0,
        //收盘价
        val closePrice: Double? = 0.0,
        //连续增仓占比
        val continuedIncreaseRatio: Double? = 0.0,
        //连续流入金额
        val continuedNetFlow: Double? = 0.0,
        //持续净流入天数
        val continuedNetFlowDays: Long? = 0,
        //连续流入增加值
        val continuedNetFlowIncrease: Double? = 0.0,
        //结束日期
        val endDate: Long? = 0,
        //持股张数较前1日变动率
        val holdChangeRatio: Double? = 0.0,
        //持股市值
        val holdMarketValue: Double? = 0.0,
        //持股市值较前1日变动
        val holdMarketValueChange: Double? = 0.0,
        //持股比例
        val holdRatio: Double? = 0.0,
        //持股张数占流通股本比例
        val holdToCirculationAmountRatio: Double? = 0.0,
        //较前1日增加占比
        val increaseRatio: Double? = 0.0,
        //增持天数
        val increaseRatioDays: Long? = 0,
        //股票市场
        val market: String? = "",
        //股票名称
        val name: String? = "",
        //净流入金额
        val netFlow: Double? = 0.0,
        //较前1日变动率
        val realPxChangeRate: Double? = 0.0,
        //持股张数
        val sharesHolding: Long? = 0,
        //较前1日变动
        val sharesHoldingChange: Long? = 0,
        //股票代码
        val symbol: String? = "",
        //净流入累计
        val totalIncrease: Double? = 0.0,
        //交易方向持股类型
        val tradingType: Long? = 0,


        var lastPx: Double? = 0.0,
        var preClosePx: Double? = 0.0)
