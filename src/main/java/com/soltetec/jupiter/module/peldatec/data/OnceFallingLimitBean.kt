/*
 * Holds one stock's row with all fields nullable; one helper turns the nullable industry flag into
 * a plain boolean, and the other passes symbol and market to stockMarketCodeStr.
 */
package com.soltetec.jupiter.module.peldatec.data

data class OnceFallingLimitBean(
        val stockName: String?, //股票名称
        val symbol: String?, //股票代码
        val market: String?, //市场类型
        val industryMarket: String?, //行业所在市场
        val industryName: String?, //行业名称
        val industryCode: String?, //行业code
        val industryValid: Boolean?, //行业是否有效
        val dropStopTime: Long?, //跌停时间
        val netTurnover: Double?,//净营业额
        val businessBalance: Double?, //出逃前一分钟封单额
        val circulationValue: Double?, //流通市值
        val pxChangeRate: Double?, //涨跌幅
        val countContTime: Long?, //几天几板
        val countContLimit: Long? //连板标志
) {
    /**
     * Null and false both give false, so only an explicit true counts as valid.
     */
    fun isIndustryValid() = industryValid == true
    fun stockMarketCode() = stockMarketCodeStr(symbol, market)
}
