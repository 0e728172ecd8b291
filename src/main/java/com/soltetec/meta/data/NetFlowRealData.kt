/*
 * Holds one time value, trade-day and trade-time flags, and three net flow figures, all nullable.
 */
package com.soltetec.meta.data

data class NetFlowRealData(
    val minTime: Long? = null,
    val isTradeDay: Boolean? = null,
    val isTradeTime: Boolean? = null,
    val hgtNetFlow: Double? = null,
    val sgtNetFlow: Double? = null,
    val northNetFlow: Double? = null,
)
