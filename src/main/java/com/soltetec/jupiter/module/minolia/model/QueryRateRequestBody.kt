/*
 * Mutable request payload holding a filterST flag, a result size, an optional sort and a stock
 * list, each nullable with a default.
 */
package com.soltetec.jupiter.module.minolia.model

data class QueryRateRequestBody(var filterST: Boolean? = false,
                                var size: Int? = 0,
                                var sort: SortParam? = null,
                                var stocks: List<StockParam>? = emptyList())
