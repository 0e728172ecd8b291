/*
 * Holds one read-only entry with trade time, period, green and red colours, up, down and trend
 * values, and state, all nullable.
 */
package com.nortevio.stock.vachart.model

data class TjqBean(
    val tradeTime: Long? = null,
    val period: Int? = null,
    val colorGreen: Int? = null,
    val upValue: Double? = null,
    val colorRed: Int? = null,
    val downValue: Double? = null,
    val trendValue: Double? = null,
    val state: Int? = null
)
