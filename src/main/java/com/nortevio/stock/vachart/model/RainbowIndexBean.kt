/*
 * Holds one point of a band indicator, every value optional, and builds text labels for two of its
 * lines.
 */
package com.nortevio.stock.vachart.model

import java.text.DecimalFormat

data class RainbowIndexBean(
        val feedTimestamp: Double? = null,
        val ma5: Double? = null,
        val mid: Double? = null,
        val upper: Double? = null,
        val lower: Double? = null
) {
    /**
     * Formats to two decimals, so 12.3456 gives "MA5:12.35" and null gives "MA5:--".
     */
    val mA5String: String
        get() = "MA5:" + (if (ma5 == null) "--" else DecimalFormat("0.00").format(ma5))

    val mIDString: String
        get() = "MID:" + (if (mid == null) "--" else DecimalFormat("0.00").format(mid))
}
