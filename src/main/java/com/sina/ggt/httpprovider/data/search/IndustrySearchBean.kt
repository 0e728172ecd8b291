package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.Stock

data class IndustrySearchBean(
        val chains: List<Chains>? = null,
        val stocks: List<StockData>? = null,
        var fdStocks: MutableList<Stock>? = null
) {
    // Lazily builds the Stock list from the raw stock data on first access
    val FDStocks: List<Stock>?
        get() =
            fdStocks?.let { it } ?: run {
                // The result is cached in fdStocks, even when empty, so later changes to stocks
                // are never picked up.
                fdStocks = mutableListOf()
                if (!stocks.isNullOrEmpty()) {
                    stocks.map { stockData ->
                        fdStocks?.add(stockData.toStock())
                    }
                }
                fdStocks
            }
}
