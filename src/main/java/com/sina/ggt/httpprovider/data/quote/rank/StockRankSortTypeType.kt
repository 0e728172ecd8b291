/*
 * Gives sort direction codes. DES and DEFAULT both carry 0, so they send the same value.
 */
package com.sina.ggt.httpprovider.data.quote.rank

enum class StockRankSortTypeType(var sortType: Int) {
    ASC(1),
    DES(0),
    DEFAULT(0)
}
