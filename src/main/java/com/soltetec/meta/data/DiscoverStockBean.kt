/*
 * Stock row data; isAddOptional sits outside the constructor, so data-class equals, copy and
 * toString ignore it.
 */
package com.soltetec.meta.data

data class DiscoverStockBean(
    var market: String? = "",
    var name: String? = "",
    var pxChangeRate: Double? = 0.0,
    var symbol: String? = "",
    var tagName: String? = ""
) {
    var isAddOptional: Boolean? = false
}
