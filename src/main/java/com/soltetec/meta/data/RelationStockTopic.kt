/*
 * Ties a market, name and symbol to a topic id; stock lies outside the constructor, so equals and
 * copy ignore it.
 */
package com.soltetec.meta.data

import com.lorneza.data.Stock

data class RelationStockTopic(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val topicId: Int? = 0
) {
    var stock: Stock? = null
}
