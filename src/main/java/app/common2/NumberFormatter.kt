/*
 * Formats numbers as text: formatNumber goes through String.format with a chosen number of
 * decimals and a suffix, and formatPercent rounds through NumberFormatUtils and appends a percent
 * sign.
 */
package app.common2

import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import java.text.DecimalFormat

object NumberFormatter {
    private val tenThousand = 10_000L
    private val oneHundredMillion = 100_000_000L
    private val decimalFormat = DecimalFormat("0")
    private val decimalFormat1 = DecimalFormat("0.0")
    private val decimalFormat2 = DecimalFormat("0.00")
    private val unitThresholds = arrayListOf(oneHundredMillion, tenThousand)
    private val unitNames = arrayListOf("亿元", "万元")


    fun formatNumber(value: Double,decimals: Int = 2, unit: String = "",showSign:Boolean=false): String {
        // The unit is appended to the format pattern, so a literal percent must be passed as %%;
        // for example, 1.5 with 2 decimals and "%%" gives 1.50%.
        val formatter = String.format("%." + decimals + "f"+unit,value)
        // Zero and negative values get no plus sign; negatives keep their formatted minus.
        return if (showSign && value > 0) "+$formatter" else "$formatter"
    }

    fun formatPercent(v: Double, decimal: Int): String {
        // Exactly zero returns 0.00% whatever decimal is; other values get decimal places from
        // NumberFormatUtils.
        return if (v != 0.0) {
            val value = NumberFormatUtils.roundToDouble(v, decimal)
            val formatValue = NumberFormatUtils.formatScaled(value, decimal)
            if (value > 0) "$formatValue%" else "$formatValue%"
        } else "0.00%"
    }
}
