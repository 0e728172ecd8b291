/*
 * Entry of a hot quote list; mutable isMore marks a load-more item.
 */
package com.soltetec.alrivan.data

data class MicroHotQuoteBean(
    val market: String? = "",
    val name: String? = "",
    val pxChangeRate: Double? = 0.0,
    val symbol: String? = "",
    val totalScore: Int? = 0,
    /** 加载更多标记 */
    var isMore: Boolean? = false
)
