/*
 * Holds one stock's price, change rate and main-fund inflow, outflow and net figures as a Kotlin
 * data class whose fields are all nullable.
 */
package com.soltetec.meta.data

/**
 * Only market defaults to an empty string; the other nine fields default to null, so callers must
 * null-check them.
 */
data class MainStockFundBeanItem(
    val industry: MetaIndustry? = null,
    val lastPx: Double? = null,
    val mainTurnoverIn: Long? = null, // 主力流入
    val mainTurnoverOut: Long? = null, // 主力流出
    val market: String? = "",
    val name: String? = null,
    val netTurnover: Long? = null, // 主力净流入
    val prevDayNetTurnover: Long? = null, // 前一日净流入
    val pxChangeRate: Double? = null,
    val symbol: String? = null
)
