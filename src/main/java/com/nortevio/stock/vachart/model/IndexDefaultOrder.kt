/*
 * Holds an index name, course number and top count; only courseNo is immutable, and topNum
 * defaults to 0, not null.
 */
package com.nortevio.stock.vachart.model

data class IndexDefaultOrder(
    var indexName: String? = null,
    val courseNo: String? = null,
    var topNum: Int? = 0
)
