/*
 * One series point; getX gives tradingDay as a Float, or 0 when null.
 */
package com.sina.ggt.httpprovidermeta.data.pe

data class PeLineData constructor(
    val tradingDay: Long?, val pe: Float?,
    val plateAvg: Float?, val historyAvg: Float?
) {
    fun getX(): Float {
        return this.tradingDay?.toFloat() ?: 0f
    }

}
