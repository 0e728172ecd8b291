/*
 * Holds one stock row of the concept-stock and trading-list data, with nullable fields that
 * default to empty strings, zero or null. Only isLoadingData can change after construction. The
 * row also builds a market-plus-symbol key and a Stock for opening that stock.
 */
package com.sina.ggt.httpprovider.data.quote

import com.lorneza.data.Stock

/**
 * @Description: 概念股、龙虎榜列表item
 */
data class FloatingItem(
    /**
     * 数据异常
     */
    val abnormalDes: String? = "",
    /**
     * 买入龙虎榜
     */
    val boBuyNum: Int? = 0,
    /**
     * 净额
     */
    val boNetSum: Double? = 0.0,
    /**
     * 买卖龙虎榜
     */
    val boNum: Int? = 0,
    /**
     * 卖出龙虎榜
     */
    val boSaleNum: Int? = 0,
    /**
     * 买入
     */
    val buySum: Double? = 0.0,
    /**
     * 成交占比
     */
    val dtAmount: Double? = 0.0,
    /**
     * 成交占比（城股通）
     */
    val dtForAmount: Double? = 0.0,
    val market: String? = "",
    /**
     * 股票名称
     */
    val name: String? = "",
    /**
     * 成交占比（港股通）
     */
    val netForAmount: Double? = 0.0,
    /**
     * 净额
     */
    val netSum: Double? = 0.0,
    /**
     * 涨幅
     */
    val pxChangeRate: Double? = 0.0,
    /**
     * 卖出
     */
    val saleSum: Double? = 0.0,
    val symbol: String? = "",
    /**
     * 概念板块
     */
    val tags: List<TagBean>? = null,
    /**
     * loading
     */
    var isLoadingData: Boolean = true
) {

    /**
     * These explicit accessors give Java-style names next to the accessors Kotlin generates
     * (isLoadingData()/setLoadingData()), so the signatures don't clash.
     */
    fun getIsLoadingData(): Boolean {
        return isLoadingData
    }

    fun setIsLoadingData(isLoadingData: Boolean) {
        this.isLoadingData = isLoadingData
    }

    /**
     * 市场加代码，例如：sh600007
     */
    fun getMarketCode(): String {
        // A null part becomes empty, so market "sh" with a null symbol yields "sh".
        return "${market ?: ""}${symbol ?: ""}"
    }


    /**
     * 股票类，跳转个股使用。
     */
    fun toStock(): Stock {
        return Stock().also {
            it.name = name
            it.market = market
            // The match ignores case, so "SH" gives "SHA" and "sz" gives "SZA". Any other market,
            // including null, gives "".
            it.exchange = if ("sh".equals(market, true)) "SHA" else if ("SZ".equals(market, true)) "SZA" else ""
            it.symbol = symbol
        }
    }

}
