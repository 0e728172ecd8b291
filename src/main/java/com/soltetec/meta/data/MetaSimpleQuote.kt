/*
 * Lightweight quote for one security, built directly or from a MarketIndex; figures default to
 * zero and quotes order by percent change.
 */
package com.soltetec.meta.data

import app.stock.display.MarketIndex

data class MetaSimpleQuote(
        var name: String,
        val code: String,
        val market: String,
        val exchange: String? = null,
        var price: Double = 0.0,
        var percent: Double = 0.0,  //涨跌幅
        var change: Double = 0.0,   //涨跌额
        val totalVolume: Double = 0.0,  //总成交额
        val totalShare: Double = 0.0,   //总股本
        var bullBear:  Int? = 0,   //牛熊
        var feedTimestamp: Long? = 0,
    ) : Comparable<MetaSimpleQuote> {
    var tradeStatus: String? = null
    /**
     * Takes only identity fields from the index, so price and percent stay zero until set.
     */
    constructor(index: MarketIndex): this(index.stockName, index.stockCode, index.stockMarket, index.stockExchange)

    /**
     * Sorts ascending by percent; a result of zero does not mean equals() is true.
     */
    override fun compareTo(other: MetaSimpleQuote): Int {
        return percent.compareTo(other.percent)
    }

    /** 市场+代码 */
    val marketCode: String
        get() = "${market}${code}"
}
