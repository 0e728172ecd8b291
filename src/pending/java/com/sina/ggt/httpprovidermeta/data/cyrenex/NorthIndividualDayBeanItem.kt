/*
 * Holds one stock's daily northbound holding and flow figures as a data class whose fields are all
 * nullable with defaults. getNorthStock builds a separate Stock from the symbol, name and market
 * fields.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

import com.lorneza.data.Stock

/**
 * @Description 北向资金日单票信息
 */
data class NorthIndividualDayBeanItem(
        var stock :Stock? = Stock(),
        val adjustedHoldRatio: Double? = 0.0, //调整后的持股占比
        var closePrice: Double? = 0.0, //收盘价
        val continuedIncreaseRatio: Double? = 0.0, //连续增仓占比
        val continuedNetFlow: Double? = 0.0, //连续净流入金额
        val continuedNetFlowDays: Int? = 0, //连续净流入交易日天数
        val continuedNetFlowIncrease: Double? = 0.0, //连续净流入交易日累计涨跌幅
        val endDate: Long? = 0L, //交易截止日期
        val holdChangeRatio: Double? = 0.0, //持股市值变化占比
        val holdMarketValue: Double? = 0.0, //持股市值
        val holdMarketValueChange: Double? = 0.0,
        val holdRatio: Double? = 0.0, //持股占该股票流通盘比例
        val increaseRatio: Double? = 0.0, //增仓占比
        val increaseRatioDays: Int? = 0, //连续增仓交易日天数
        var lastPx: Double? = 0.0, //最新价
        val market: String? = "",
        val name: String? = "",
        val netFlow: Double? = 0.0, //成交净买额
        val preClosePx: Double? = 0.0, //前收价
        var realPxChangeRate: Double? = 0.0, //当日最新涨跌幅
        val sharesHolding: Double? = 0.0, //股份持有数量
        val sharesHoldingChange: Double? = 0.0, //股份持有变化，当日持股 - 前交易日持股
        val symbol: String? = "",
        val totalIncrease: Double? = 0.0, //连续增仓日期段区间累计增仓数
        val tradingType: Int? = 0
){
    // 由代码、名称和市场构造股票，并按市场设置交易所
    fun getNorthStock():Stock{
        // Builds a new Stock each call; the stock property is neither read nor changed here.
        var stock = Stock()
        stock.symbol = this.symbol
        stock.name =this.name
        // The also block copies market into the Stock before the comparison, so market is set even
        // when it is null or not "sh"; a null market never matches.
        if ("sh".equals(market.also { stock.market = it }, ignoreCase = true)) {
            stock.exchange = "SHA"
        }
        // A market such as "SZ" gives "SZA"; any market other than sh or sz leaves exchange
        // untouched by this method.
        if ("sz".equals(market, ignoreCase = true)) {
            stock.exchange = "SZA"
        }
        return stock
    }
}
