/*
 * Holds one timestamped DDX value with its five-day average. Both format helpers give three
 * decimals, or "--" when the value is null.
 */
package com.nortevio.stock.vachart.model

import java.text.DecimalFormat

data class DDXGrp(
    val feedTimestamp : Long ? = null,
    val ddx : Double ? = null,
    val ma5Ddx : Double ? = null
) {
    fun getDDXString() : String {
        return if (this.ddx == null) "--" else DecimalFormat("0.000").format(this.ddx)
    }

    // 5日平均
    fun getMA5String() : String {
        return "5日平均:${if (this.ma5Ddx == null) "--" else DecimalFormat("0.000").format(this.ma5Ddx)}"
    }
}
