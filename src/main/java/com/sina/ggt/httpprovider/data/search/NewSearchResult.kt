/*
 * Groups one search response by category, each in a nullable list, and converts the stock hits
 * into Stock objects on demand through fDStocks.
 */
package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovidermeta.data.search.AnalystInfo

class NewSearchResult {
    var stock:MutableList<NewStockBean>? = null
    var plate:MutableList<NewPlateBean>? = null
    var topic:MutableList<HotTopicBean>? = null
    var news:MutableList<out RecommendInfo>? = null
    var department:MutableList<DepartmentData>? = null
    var analyst: List<AnalystInfo>? = null

    /**
     * Builds a new list on every read, so changes to the returned list are not kept; a null or
     * empty stock list gives an empty list.
     */
    val fDStocks: List<Stock>
        get() {
            val stocks: MutableList<Stock> = arrayListOf()
            if (stock != null) {
                if (stock!!.isNotEmpty()) {
                    // The loop variable shadows the stock property, and each NewStockBean is
                    // converted by toStock in list order.
                    for (stock in stock!!) {
                        stocks.add(stock.toStock())
                    }
                }
            }
            return stocks
        }
}
