/*
 * Holds one timestamped DDX value and its average, formatted for display.
 */
package com.nortevio.stock.chartmeta.model

import java.text.DecimalFormat

data class DDXGrp(
    val feedTimestamp: Long? = null,
    val ddx: Double? = null,
    val ma5Ddx: Double? = null
) {
    /**
     * Three decimals, e.g. 0.12345 gives "0.123"; null gives "--".
     */
    fun getDDXString() = ddx?.let { DecimalFormat("0.000").format(it) } ?: "--"
    /**
     * Adds the label to that same text or "--".
     */
    fun getMA5String() = "5日平均:" + (ma5Ddx?.let { DecimalFormat("0.000").format(it) } ?: "--")
}
