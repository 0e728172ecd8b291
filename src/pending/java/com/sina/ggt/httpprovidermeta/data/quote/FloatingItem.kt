/*
 * Holds one stock's quote and trading figures, each nullable and defaulting to empty, zero or
 * null, plus a mutable loading flag. marketCode and toStock both build on the market and symbol
 * fields.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.quote.TagBean

data class FloatingItem(
    val abnormalDes: String? = "",
    val boBuyNum: Int? = 0,
    val boNetSum: Double? = 0.00,
    val boNum: Int? = 0,
    val boSaleNum: Int? = 0,
    val buySum: Double? = 0.00,
    val dtAmount: Double? = 0.00,
    val dtForAmount: Double? = 0.00,
    val market: String? = "",
    val name: String? = "",
    val netForAmount: Double? = 0.00,
    val netSum: Double? = 0.00,
    val pxChangeRate: Double? = 0.00,
    val saleSum: Double? = 0.00,
    val symbol: String? = "",
    val tags: List<TagBean>? = null,
    var isLoadingData: Boolean = true,
) {
    /**
     * A null part counts as empty, so market "sh" and symbol "600000" give "sh600000", and both
     * null give "".
     */
    val marketCode: String
        get() = (market ?: "") + (symbol ?: "")

    fun getIsLoadingData(): Boolean {
        return isLoadingData
    }

    fun setIsLoadingData(isLoadingData: Boolean) {
        this.isLoadingData = isLoadingData
    }

    fun toStock(): Stock {
        return Stock().apply {
            this.name = this@FloatingItem.name
            this.market = this@FloatingItem.market
            this.exchange = when {
                "sh".equals(this.market, true) -> "SHA"
                "SZ".equals(market, true) -> "SZA"
                else -> ""
            }
            this.symbol = this@FloatingItem.symbol
        }
    }
}
