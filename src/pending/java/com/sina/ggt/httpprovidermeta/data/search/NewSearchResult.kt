/*
 * Groups search results by kind into nullable lists. getFDStocks turns the stock list into Stock
 * objects.
 */
package com.sina.ggt.httpprovidermeta.data.search

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.search.DepartmentData

class NewSearchResult {
    var plate: List<NewPlateBean>? = null
    var topic: List<HotTopicBean>? = null
    var stock: List<NewStockBean>? = null
    var department: List<DepartmentData>? = null
    var analyst: List<AnalystInfo>? = null
    var news: List<RecommendInfo>? = null

    /**
     * Builds a fresh list holding each item's toStock() result, in order. When stock is null or
     * empty, it returns an empty list, never null, even though the return type is nullable.
     */
    fun getFDStocks(): MutableList<Stock>? {
        val stock: MutableList<Stock> = mutableListOf()
        if (this.stock != null && !this.stock!!.isEmpty()) {
            for (item in this.stock!!) {
                stock.add(item.toStock())
            }
        }
        return stock
    }
}
