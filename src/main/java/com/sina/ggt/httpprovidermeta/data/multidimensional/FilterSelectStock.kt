/*
 * Pairs a count with a list of FilterStockItem entries; both default to zero and empty.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class FilterSelectStock(
        val count: Int = 0,
        val list: List<FilterStockItem> = emptyList()
)
