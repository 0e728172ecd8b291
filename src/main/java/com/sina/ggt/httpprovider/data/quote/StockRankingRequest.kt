/*
 * Carries the parameters of a stock ranking query; the index range and stock list stay null when
 * unset, and filterWarning defaults to false.
 */
package com.sina.ggt.httpprovider.data.quote

data class StockRankingRequest(val listedSector: Int,
                               val sortField: String,
                               val sortType: Boolean,
                               val startIndex: Int? = null,
                               val endIndex: Int? = null,
                               val stocks: List<StockInfo>? = null,
                               val filterWarning:Boolean = false
)
