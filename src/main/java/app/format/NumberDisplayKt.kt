package app.format

import androidx.annotation.ColorRes
import com.soltetec.meta.R
import java.math.RoundingMode
import java.text.DecimalFormat

private const val WAN = 10_000.0
private const val YI = 100_000_000.0
private const val EMPTY = "- -"

private fun decimals(value: Double, digits: Int): String {
    val pattern = if (digits <= 0) "0" else "0." + "0".repeat(digits)
    return DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }.format(value)
}

/** null, NaN and infinite values have nothing to show. */
fun Double?.isInvalidNumber(): Boolean = this == null || isNaN() || isInfinite()

/** Quote colour of a change: red above zero, green below, grey at zero. */
@ColorRes
fun Double.quoteColor(): Int = when {
    this > 0 -> R.color.common_quote_red
    this < 0 -> R.color.common_quote_green
    else -> R.color.common_quote_gray
}

/**
 * An amount in 万 (ten thousands) with [digits] decimals, e.g. 123456.0 → "12.35万".
 */
fun formatTenThousand(value: Double?, digits: Int): String {
    if (value.isInvalidNumber()) return EMPTY
    return decimals(value!! / WAN, digits) + "万"
}

/**
 * An amount with the unit picked by size: 亿 from 10^8, 万 from 10^4, none below.
 */
fun formatTenThousandAuto(value: Double?, digits: Int): String {
    if (value.isInvalidNumber()) return EMPTY
    val abs = Math.abs(value!!)
    return when {
        abs >= YI -> decimals(value / YI, digits) + "亿"
        abs >= WAN -> decimals(value / WAN, digits) + "万"
        else -> decimals(value, digits)
    }
}

/** A ratio (0.1234) as a percentage text ("12.34%"); "--" when missing. */
fun Double?.toPercent(digits: Int): String {
    if (isInvalidNumber()) return "--"
    return decimals(this!! * 100, digits) + "%"
}

/**
 * Calls [success] when this is above [base], [failed] when below, [expected] when equal.
 */
inline fun Double.compareAndInvoke(
    base: Double,
    success: () -> Unit = {},
    failed: () -> Unit = {},
    expected: () -> Unit = {}
) {
    when {
        this > base -> success()
        this < base -> failed()
        else -> expected()
    }
}
