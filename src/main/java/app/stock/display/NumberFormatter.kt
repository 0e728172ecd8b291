/*
 * Formats numbers for display with fixed decimals, an optional plus sign and units, using shared
 * DecimalFormat instances and String.format. Large values are scaled to 万 or 亿 units, and null
 * values show as a placeholder.
 */
package app.stock.display

import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import java.text.DecimalFormat

/**
 * 小数位格式化
 */
object NumberFormatter {
    /**
     * 一万
     */
    private var tenThousandUnit = 10000L

    /**
     * 一亿
     */
    private var hundredMillionUnit = 100000000L

    private val decimalFormat0 = DecimalFormat("0")
    private val decimalFormat1 = DecimalFormat("0.0")
    private val decimalFormatF2 = DecimalFormat("0.00")

    private val hundreds = arrayListOf(hundredMillionUnit, tenThousandUnit)
    private val units = arrayListOf("亿元", "万元")

    fun formatNumber(value: Double, decimals: Int = 2, unit: String = "", signed: Boolean = false): String {
        // unit is spliced into the format pattern, so a literal percent sign must be passed as
        // "%%"; e.g. 3.14159 with unit "%%" gives "3.14%".
        val result = String.format("%." + decimals + "f" + unit, value)
        // Only strictly positive values get a plus; negatives already carry a minus, and zero gets
        // neither.
        val prefix = if (signed && value > 0) "+" else ""
        return prefix + result
    }

    fun formatPercentFloat(percent: Float, decimals: Int = 2): String {
        // Zero returns "0%" at once, with no decimals; other values are rounded to decimals before
        // formatting.
        return if (percent != 0.0f) {
            var finalPercent = percent
            finalPercent = NumberFormatUtils.roundToDouble(finalPercent.toDouble(), decimals)
                    .toFloat()
            NumberFormatUtils.formatScaled(finalPercent.toDouble(), decimals) + "%"
        } else {
            "0%"
        }
    }

    /**
     * 数字转换 12101000 -> 1210.10万
     */
    fun formatLargeNumber(large: Double): String {
        var result: String
        // The thresholds are strict: exactly 10000 stays "10000.00", while 12101000 divides to
        // 1210.1 and gives "1210.10万".
        result = if (Math.abs(large) / hundredMillionUnit > 1) {
            formatDecimal2(large / hundredMillionUnit) + "亿"
        } else if (Math.abs(large) / tenThousandUnit > 1) {
            formatDecimal2(large / tenThousandUnit) + "万"
        } else {
            formatDecimal2(large)
        }
        return result
    }

    /**
     * 数字转换 12.1034 -> 12.10%
     */
    @JvmStatic
    fun formatPercentValue(percent: Double): String {
        return formatDecimal2(percent) + "%"
    }

    /**
     * 保留两位小数
     */
    @JvmStatic
    fun formatDecimal2(value: Double?): String {
        // Null gives the "- -" placeholder; other values keep two decimals under DecimalFormat's
        // default half-even rounding.
        return if (value == null) {
            "- -"
        } else {
            decimalFormatF2.format(value)
        }
    }
}
