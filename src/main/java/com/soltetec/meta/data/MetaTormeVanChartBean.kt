/*
 * Holds one chart point: a Long trading day, an Int count and a Double sum, all null by default.
 */
package com.soltetec.meta.data

data class MetaTormeVanChartBean(
    val tradingDay: Long? = null,
    val onNum: Int? = null,
    val netSum: Double? = null,
)
