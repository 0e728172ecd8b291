/*
 * Writes nullable numbers into TextViews as two-decimal amounts or signed percentages and colours
 * them by sign through colorForValue. A null value shows a blank when isShare is true and a dash
 * placeholder otherwise.
 */
@file:JvmName("NumberTextFormatterKt")

package app.quote.util

import android.graphics.Color
import android.widget.TextView
import format.formatSignedPercent
import java.math.BigDecimal
import kotlin.math.abs

fun TextView.setAmountText(value: Double?, isShare: Boolean? = null) {
    if (null == value) {
        text = if (isShare == true) "" else "- -"
    } else {
        val m = BigDecimal(value)
        // BigDecimal keeps the double's exact binary value. HALF_UP rounding to two places then
        // turns 0.125 into 0.13 and 7 into 7.00.
        val formattedValue = m.setScale(2, BigDecimal.ROUND_HALF_UP)
        text = formattedValue.toString()
    }
}


fun TextView.setAmountWithColor(value: Double?, valueColor: Double?, isShare: Boolean?) {
    if (null == value) {
        text = if (isShare == true) "" else "- -"
    } else {
        val m = BigDecimal(value)
        val formattedValue = m.setScale(2, BigDecimal.ROUND_HALF_UP)
        text = formattedValue.toString()
    }
    setTextColor(colorForValue(valueColor))
}


fun TextView.setPercentWithColor(value: Double?, isZeroPoint: Boolean? = null, isShare: Boolean? = null) {
    if (null == value) {
        text = if (isShare == true) "" else "- -"
        setTextColor(Color.parseColor("#666666"))
        return
    }
    val valueColor = value
    // Only isZeroPoint == false scales a fraction to a percent, so 0.1234 becomes 12.34. A null or
    // true flag takes the value as already in percent.
    val realValue = (if (isZeroPoint == false) value * 100 else value)
    if (realValue.isInfinite() || realValue.isNaN()) {
        text = "- -"
        setTextColor(Color.parseColor("#666666"))
        return
    }

    val scaleValue = (BigDecimal(abs(realValue))).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    val colorToSet = colorForValue(valueColor)
    // Magnitudes that round to 0.00, such as 0.004, show 0.00% in grey.
    if (scaleValue == 0.0) {
        text = "0.00%"
        setTextColor(Color.parseColor("#666666"))
    } else {
        text = formatSignedPercent(realValue)
        setTextColor(colorToSet)
    }
}

/**
 * Above oppose is red and below it is green. Null and exactly 0.0 are grey even when oppose is
 * non-zero.
 */
fun colorForValue(value: Double?, oppose: Double = 0.0): Int =
        when {
            value == null || value == 0.0 -> Color.parseColor("#666666")
            value > oppose -> Color.parseColor("#ED3437") // 大于对立面值，红色
            value < oppose -> Color.parseColor("#0B9452") // 小于对立面值，绿色
            else -> Color.parseColor("#666666") // 等于对立面值，灰色
        }
