/*
 * Formats numbers for the ranking screens, either as text with a Chinese magnitude unit or as a
 * percentage. Both can add a plus sign for positive values and use a placeholder for null.
 * splitNumberAndUnit does the scaling and formatWithUnit joins its two parts, while
 * formatPercentage scales a ratio by 100 and hands it to formatPercentText. The NumberFormatter
 * object gives static access to the same functions.
 */
package app.quote.dragon

import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import java.text.DecimalFormat

/**
 * Passes true for both precision flags, so every band gets two decimals: 2.5e9 gives 25.00亿 and
 * -500.0 gives -500.00.
 */
fun formatWithUnit(num: Double?, forceShow: Boolean = false, placeholder: String = "--"): String {
    val fatPairSx: Pair<String, String> = splitNumberAndUnit(num, forceShow, true, true, placeholder)
    return "" + fatPairSx.first + fatPairSx.second

}

/**
 * Takes a ratio: 0.0123 becomes 1.23 before formatting, and null returns defaultStr without
 * calling formatPercentText.
 */
fun formatPercentage(num: Double?, forceShow: Boolean = false, defaultStr: String = "--"): String {
    num?.let {
        return formatPercentText(num * 100, forceShow, defaultStr)
    } ?: return defaultStr
}

/**
 @return pair<String, String> first for number part, second for unit part
 */
fun splitNumberAndUnit(
    num: Double?,
    forceShow: Boolean,
    preciseWan: Boolean,
    preciseBillion: Boolean,
    placeholder: String
): Pair<String, String> {
    if (num == null) {
        return Pair(placeholder, "")
    }
    // The band is picked from the absolute value and the sign is added back afterwards, so
    // negatives use the same thresholds as positives.
    val abs = Math.abs(num)
    // Zero returns 0.00 with no unit and no plus sign, even when forceShow is set.
    if (abs == 0.0) {
        return Pair("0.00", "")
    }
    var unit = ""
    // Below 10,000 there is no unit; below 1e8 the value is divided by 10,000 (万), below 1e12 by
    // 1e8 (亿), and beyond that by 1e12 (万亿). Without the precision flags the larger bands drop to
    // one or zero decimals, so 5,000,000 gives 500万.
    val formatStr = when {
        abs < 10_000 -> DecimalFormat("0.00").format(abs)
        abs < 100_000 -> {
            unit = "万"
            DecimalFormat("0.00").format(abs / 10_000.0)
        }
        abs < 1_000_000 -> {
            unit = "万"
            DecimalFormat(if (preciseBillion) "0.00" else "0.0").format(abs / 10_000.0)
        }
        abs < 100_000_000 -> {
            unit = "万"
            DecimalFormat(if (preciseBillion) "0.00" else "#").format(abs / 10_000.0)
        }
        abs < 1_000_000_000 -> {
            unit = "亿"
            DecimalFormat("0.00").format(abs / 100_000_000.0)
        }
        abs < 10_000_000_000 -> {
            unit = "亿"
            DecimalFormat(if (preciseWan || preciseBillion) "0.00" else "0.0").format(abs / 100_000_000.0)
        }
        abs < 1_000_000_000_000 -> {
            unit = "亿"
            DecimalFormat(if (preciseWan || preciseBillion) "0.00" else "#").format(abs / 100_000_000.0)
        }
        else -> {
            unit = "万亿"
            DecimalFormat("0.00").format(abs / 1_000_000_000_000.0)
        }
    }
    // A plus sign is added only when forceShow is set and num is above zero.
    val numberStr = if (num < 0) {
        "-$formatStr"
    } else {
        if (num > 0 && forceShow) {
            "+$formatStr"
        } else {
            formatStr
        }
    }
    return Pair(numberStr, unit)
}

fun formatPercentText(num: Double?, forceShow: Boolean, defaultStr: String): String {
    if (num == null) return defaultStr
    var percentStr = ""
    // Any exception thrown while formatting returns defaultStr instead of a partial string.
    try {
        percentStr = NumberFormatUtils.formatScaled(num, 2) + "%"
        percentStr = if (forceShow && num > 0) {
            "+$percentStr"
        } else percentStr
        return percentStr
    } catch (e: Exception) {
        return defaultStr
    }
}

/**
 * Static access to the functions above for the callers that name NumberFormatter.
 */
object NumberFormatter {
    @JvmStatic
    fun formatWithUnit(num: Double?, forceShow: Boolean = false, placeholder: String = "--"): String = app.quote.dragon.formatWithUnit(num, forceShow, placeholder)

    @JvmStatic
    fun formatPercentage(num: Double?, forceShow: Boolean = false, defaultStr: String = "--"): String = app.quote.dragon.formatPercentage(num, forceShow, defaultStr)

    /** An amount in yuan with its unit, as formatWithUnit writes it: 123456.0 gives "12.35万". */
    @JvmStatic
    fun yuanReadableFormat(num: Double?): String = app.quote.dragon.formatWithUnit(num)
}
