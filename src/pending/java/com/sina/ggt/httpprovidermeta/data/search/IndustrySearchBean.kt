/*
 * Holds chain and stock search hits, lazily converting the stocks to Stock.
 */
package com.sina.ggt.httpprovidermeta.data.search

import com.sina.ggt.httpprovider.data.search.StockData

import com.lorneza.data.Stock

data class IndustrySearchBean(val chains: List<Chains>? = null, val stocks: List<StockData>? = null, var fdStocks: List<Stock>? = null) {
    fun getFDStocks(): List<Stock>? {
        // Conversion runs once, only while fdStocks is null; a preset list is returned unchanged.
        if (fdStocks == null) {
            fdStocks = arrayListOf<Stock>()
            // Null or empty stocks yield an empty list.
            if (stocks != null && stocks.isNotEmpty()) {
                for (stock in stocks) {
                    (fdStocks as ArrayList<Stock>).add(stock.toStock())
                }
            }
        }
        return fdStocks
    }
}
