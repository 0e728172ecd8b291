/*
 * Generic ranking payload that wraps a nullable list of T items with trading amounts, paging
 * counts and plate details.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Only currentTab is mutable, and it defaults to 1.
 */
data class RankingBean<T>(
    val buyAmount: Double? = 0.0,
    val dataState: Boolean? = false,
    val list: List<T>? = null,
    val netAmount: Double? = 0.0,
    val onNum: Int? = 0,
    val pageCount: Int? = 0,
    val saleAmount: Double? = 0.0,
    val tradingDay: Long? = 0,
    val plateCode: String? = null,
    val plateName: String? = null,
    val pxChangeRate: Double? = null,
    var currentTab:Int? = 1
)
