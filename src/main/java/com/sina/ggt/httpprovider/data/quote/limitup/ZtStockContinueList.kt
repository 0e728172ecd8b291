/*
 * Data record for one stock row; other1 and other2 return shape and continueCount, or "--" when
 * null, for display.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock

data class ZtStockContinueList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val shape: String? = null,
        val continueCount: String? = null
) {
    val other1: String get() {
        return this.shape ?: "--"
    }

    val other2: String get() {
        return this.continueCount ?: "--"
    }

    /**
     * Builds a fresh Stock on each access, filled with symbol, market, name and exchange from this
     * row; other Stock fields keep whatever Stock() sets.
     */
    val stock: Stock get() {
        return Stock().apply {
            symbol = this@ZtStockContinueList.symbol
            market = this@ZtStockContinueList.market
            name = this@ZtStockContinueList.name
            exchange = this@ZtStockContinueList.exchange
        }
    }
}
