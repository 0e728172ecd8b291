/*
 * Mutable record of a stock's name, symbol, market, timestamps, change info and checked flag, with
 * empty or zero defaults.
 */
package com.soltetec.meta.data

//自选股传的类
data class MetaOptionalStockBean(
    var createTime: Long? = 0L,
    var market: String? = "",
    var stockChangeInfo: StockChangeInfo? = StockChangeInfo(),
    var stockName: String? = "",
    var symbol: String? = "",
    var updateTime: Long? = 0L,
    var stockChecked: Boolean=false
    ) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var changePercent: Double? = 0.0
}
