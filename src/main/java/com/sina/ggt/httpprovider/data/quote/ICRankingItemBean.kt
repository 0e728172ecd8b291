/*
 * Holds one plate's ranking row: its code, name, stock count, and buy, sale, net and
 * price-change-rate figures.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Every property defaults to null, so a figure that is absent stays distinct from a zero.
 */
data class ICRankingItemBean(
    val plateCode: String? = null,
    val plateName: String? = null,
    val stockNum: Int? = null,
    val buySum: Double? = null,
    val dtAmount: Double? = null,
    val netForAmount: Double? = null,
    val netSum: Double? = null,
    val netForYesterday: Double? = null,
    val pxChangeRate: Double? = null,
    val saleSum: Double? = null,
)
