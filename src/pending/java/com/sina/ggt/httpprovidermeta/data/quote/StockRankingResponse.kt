/*
 * Fund-flow ranking entry for one stock: buy, sell and net turnover, change rate and industry. Its
 * equality rests only on market and symbol, so turnover and name never affect set or map lookups.
 */
package com.sina.ggt.httpprovidermeta.data.quote

/**
 * 资金流相关结构体
 */
data class StockRankingResponse(
    val name: String? = null,
    val market: String? = null,
    val symbol: String? = null,
    val mainTurnoverIn: Double? = null, // 主动成交买入
    val mainTurnoverOut: Double? = null, // 主动成交卖出
    val netTurnover: Double? = null, //主动成交净额
    var pxChangeRate: Double? = null,//涨跌幅
    val industry: IndustryInfo? = null
) {
    override fun equals(other: Any?): Boolean {
        if (other != null && other is StockRankingResponse) {
            val mTemp = other as StockRankingResponse
            // Market is lowercased on both sides, so "SH" with 600000 equals "sh" with 600000,
            // while symbol stays case-sensitive.
            val marectCopy = mTemp.market?.lowercase()
            val market = market?.lowercase()
            return marectCopy == market && mTemp.symbol == symbol
        }
        return false
    }

    // 与 equals 保持一致：只按市场（忽略大小写）和代码计算
    override fun hashCode(): Int {
        return (market?.lowercase()?.hashCode() ?: 0) * 31 + (symbol?.hashCode() ?: 0)
    }
}
