/*
 * Generic holder for one paged ranking response: the list field carries items of type T, alongside
 * amount totals, counts, the trading day and plate fields.
 */
package com.sina.ggt.httpprovidermeta.data.quote

/**
 * Defaults are zero for amounts and counts, null for the list and plate fields, and 1 for
 * currentTab, the only mutable field.
 */
data class RankingBean<T>(
        val buyAmount: Double? = 0.0,
        val dataState: Boolean? = false,
        val list: List<T>? = null,
        val netAmount: Double? = 0.0,
        val onNum: Int? = 0, //上涨
        val pageCount: Int? = 0,
        val saleAmount: Double? = 0.0,
        val tradingDay: Long? = 0,
        val plateCode: String? = null,
        val plateName: String? = null,
        val pxChangeRate: Double? = null,
        var currentTab: Int? = 1
)
