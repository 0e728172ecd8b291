/*
 * Holds one row of a stock ranking, with nullable amounts and rates, a loading flag the caller can
 * toggle, and conversion of the row into a Stock or a market-prefixed code.
 */
package com.sina.ggt.httpprovider.data.quote

import com.lorneza.data.Stock

data class StockItem(val abnormalDes: String? = "",
                     val buySum: Double? = 0.0,
                     val dtAmount: Double? = 0.0,
                     val dtForAmount: Double? = 0.0,
                     val market: String? = "",
                     val name: String? = "",
                     val netForAmount: Double? = 0.0,
                     val netSum: Double? = 0.0,
                     val pxChangeRate: Double? = 0.0,
                     val saleSum: Double? = 0.0,
                     val symbol: String? = "",
                     val tags: List<TagBean>? = null,
                     var isLoadingData: Boolean = true) {

    /**
     * A null rate counts as zero, and the fraction is scaled to a percentage, so 0.0123 gives
     * 1.23.
     */
    val formatPxChangeRate: Double
        get() = (pxChangeRate ?: 0.0) * 100

    fun getIsLoadingData(): Boolean = isLoadingData

    fun setIsLoadingData(isLoadingData: Boolean) {
        this.isLoadingData = isLoadingData
    }

    fun toStock(): Stock {
        val stock = Stock()
        stock.name = name
        stock.market = market
        // Matching ignores case, so "sh" or "SH" gives "SHA" and "sz" or "SZ" gives "SZA"; any
        // other market, null included, leaves the exchange empty.
        stock.exchange = when {
            "sh".equals(stock.market, true) -> "SHA"
            "SZ".equals(market, true) -> "SZA"
            else -> ""
        }
        stock.symbol = symbol
        return stock
    }

    /**
     * Null parts become empty strings, so market "sz" with symbol "000001" gives "sz000001", and
     * both null give "".
     */
    fun getMarketCode(): String = "${market ?: ""}${symbol ?: ""}"
}
