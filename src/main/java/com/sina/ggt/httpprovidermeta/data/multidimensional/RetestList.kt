/*
 * Pairs a count with a nullable list of history stock pools.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class RetestList(
        val count: Int = 0,
        val list: List<HistoryStockPool>? = emptyList()
)
