/*
 * One list row of nullable market fields; only itemWidth is mutable, so it can be set after
 * construction.
 */
package com.soltetec.jupiter.module.home.data

data class ListData(
    val market: String? = "",
    val name: String? = "",
    val netSum: Double? = null,
    val pxChangeRate: Double? = null,
    val symbol: String? = null,
    val tags: List<Tag>? = emptyList(),
    val question: String? = "",
    var itemWidth: Int? = null,

    )
