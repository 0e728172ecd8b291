/*
 * Holds one stock row from a trading list, where every field may be null, and adds helpers that
 * reduce the nullable flags to plain booleans and build a combined code from symbol and market.
 */
package com.soltetec.newstar.module.peldatec.data

import com.soltetec.jupiter.module.peldatec.data.stockMarketCodeStr

/**
 * 龙虎榜个股
 */
data class TradingBean(
    val stockName: String?,
    val symbol: String?,
    val market: String?,
    /**
     * 板块类型，1 为一字板
     */
    val boardType: Int?,
    val industryMarket: String?,
    val industryName: String?,
    val industryCode: String?,
    /**
     * 行业是否有效
     */
    val industryValid: Boolean?,

    /**
     * 首次涨停时间
     */
    val firstUpTime: Long?,
    /**
     * 末次涨停时间
     */
    val latestUpTime: Long?,
    /**
     * 连板数
     */
    val countContLimit: Long?,
    /**
     * 排板封单金额
     */
    val limitShareMax: Double?,
    /**
     * 龙虎榜净买入
     */
    val netTurnover: Double?,
    /**
     * 龙虎榜买卖总额
     */
    val businessBalance: Double?,
    /**
     * 流通市值
     */
    val circulationValue: Double?,
    /**
     * 封板资金
     */
    val limitShare: Double?,
) {

    /**
     * 行业是否有效
     */
    fun isIndustryValid(): Boolean {
        // Null counts as invalid, so only an explicit true passes.
        return industryValid == true
    }

    /**
     * 是否是一字板
     */
    fun isOneWord(): Boolean {
        // A null boardType or any value other than 1 yields false.
        return boardType == 1
    }

    fun stockMarketCode(): String {
        // Both symbol and market are passed on unchanged, even when null.
        return stockMarketCodeStr(symbol, market)
    }
}
