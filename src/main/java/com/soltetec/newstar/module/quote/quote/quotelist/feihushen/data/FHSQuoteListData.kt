/*
 * Holds index entries and industry-grouped stocks, and flattens the groups into one list when
 * asked.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data

import com.lorneza.data.Industry
import com.lorneza.data.Stock

class FHSQuoteListData(
    var indexList: List<FhsIndexData>,
    var stockListMap: Map<Industry, List<Stock>>
) {

    /**
     * Built anew on each read, following the map's key order; a key that maps to null adds
     * nothing.
     */
    val stockList: List<Stock>
        get() {
            val stockList = ArrayList<Stock>()
            for (topStock in stockListMap.keys) {
                val stocks = stockListMap[topStock]
                stocks?.forEach { stock ->
                    stockList.add(stock)
                }
            }
            return stockList
        }

}
