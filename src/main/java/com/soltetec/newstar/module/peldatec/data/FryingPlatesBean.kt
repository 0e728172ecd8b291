/*
 * Holds one stock's quote, industry, consecutive-rise and turnover figures, and derives a flag and
 * a market code from them.
 */
package com.soltetec.newstar.module.peldatec.data

import com.soltetec.jupiter.module.peldatec.data.stockMarketCodeStr

/**
 * Every field is nullable, so a value missing from the data stays null rather than getting a
 * default.
 */
data class FryingPlatesBean(
    val stockName: String?,
    val symbol: String?,
    val market: String?,
    val pxChangeRate: Double?,
    // 行业
    val industryMarket: String?,
    val industryName: String?,
    val industryCode: String?,
    val industryValid: Boolean?,

    // 连涨天数
    val latestUpTime: Long?,
    val countContTime: Long?,

    // 净成交
    val netTurnover: Double?,
    // 融资余额
    val businessBalance: Double?,
    // 流通市值
    val circulationValue: Double?,
) {

    /**
     * A null industryValid gives false here, the same as an explicit false.
     */
    val isIndustryValid get() = industryValid == true

    /**
     * 股票市场编号
     */
    fun stockMarketCode(): String = stockMarketCodeStr(symbol, market)
}
