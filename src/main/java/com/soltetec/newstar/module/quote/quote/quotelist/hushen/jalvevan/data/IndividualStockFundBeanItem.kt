/*
 * One stock's entry; every field is nullable with a default, so the class can be built with no
 * arguments; market starts as an empty string, the others as null.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

data class IndividualStockFundBeanItem(
    val industry: Industry? = null,
    val lastPx: Double? = null,
    val mainTurnoverIn: Long? = null,
    val mainTurnoverOut: Long? = null,
    val market: String? = "",
    val name: String? = null,
    val netTurnover: Long? = null,
    val prevDayNetTurnover: Long? = null,
    val pxChangeRate: Double? = null,
    val symbol: String? = null
)
