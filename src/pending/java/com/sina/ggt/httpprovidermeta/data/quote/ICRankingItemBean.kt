/*
 * Carries one row of ranking figures for a plate as an immutable data holder.
 */
package com.sina.ggt.httpprovidermeta.data.quote

/**
 * Every field defaults to null rather than an empty value, so readers must handle absence.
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
    val saleSum: Double? = null
)
