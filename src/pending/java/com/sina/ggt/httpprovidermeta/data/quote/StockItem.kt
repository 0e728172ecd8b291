/*
 * Holds one row of a stock ranking list, whose nullable amounts default to zero and whose text
 * fields default to empty. It derives a combined market code, a rate scaled by 100, and a Stock
 * whose exchange is chosen from the market. The isLoadingData flag is the only mutable field.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.quote.TagBean

data class StockItem(
        val abnormalDes: String? = "",
        /**
         * 买入额
         */
        val buySum: Double? = 0.0,
        /**
         * 成交额
         */
        val dtAmount: Double? = 0.0,
        /**
         * 成交占比
         */
        val dtForAmount: Double? = 0.0,
        /**
         * 市场
         */
        val market: String? = "",
        /**
         * 股票名称
         */
        val name: String? = "",
        /**
         * 净买入占比
         */
        val netForAmount: Double? = 0.0,
        /**
         * 净买入额
         */
        val netSum: Double? = 0.0,
        /**
         * 涨跌幅
         */
        val pxChangeRate: Double? = 0.0,
        /**
         * 卖出额
         */
        val saleSum: Double? = 0.0,
        /**
         * 交易代码
         */
        val symbol: String? = "",
        /**
         * 股票标签
         */
        val tags: List<TagBean>? = null,
        /**
         * 是否是正在加载的数据
         */
        var isLoadingData: Boolean = true) {

    /**
     * Defaults to true, so a row built without this argument counts as loading until it is set
     * false.
     */
    fun getIsLoadingData(): Boolean {
        return isLoadingData
    }

    fun setIsLoadingData(isLoadingData: Boolean) {
        this.isLoadingData = isLoadingData
    }

    fun getMarketCode(): String {
        // Null parts become empty: market "sh" with symbol "600000" gives "sh600000", and null
        // market gives "600000".
        return "${market?:""}${symbol?:""}"
    }

    fun getFormatPxChangeRate(): Double {
        // A null rate counts as 0, and 0.0123 becomes 1.23.
        return (pxChangeRate ?: 0.0) * 100
    }

    /**
     * 转股
     */
    fun toStock(): Stock {
        return Stock().apply {
            name = this@StockItem.name
            market = this@StockItem.market
            // Matching ignores case, so "SH" and "sh" both give "SHA" and "sz" gives "SZA"; a null
            // or any other market gives an empty exchange.
            exchange = when {
                "sh".equals(this@StockItem.market, true) -> "SHA"
                "SZ".equals(this@StockItem.market, true) -> "SZA"
                else -> ""
            }
            symbol = this@StockItem.symbol
        }
    }
}
