/*
 * One chart point with a numeric trading day, a count and a net sum, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote

data class TormeVanChartBean(
    val tradingDay:Long?= null,
    val onNum:Int? = null,
    val netSum:Double? = null
)
