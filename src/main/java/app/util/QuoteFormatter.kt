/*
 * Turns quote numbers and timestamps into display text and colors: prices, signed and plain
 * percentages, amounts scaled into 万/亿/万亿 units, several date patterns and rise/fall colors.
 * Percent and amount formatting hands the scaled number to DecimalFormatter or, through the
 * Double?.format extension, to DecimalUtils. The percent and amount formatters show null, NaN and
 * infinite values as "- -", while the date formatters show null or non-positive timestamps as
 * "--". The QuoteFormatter object forwards to these top-level functions as @JvmStatic members, so
 * Java code can call them statically.
 */
package app.util

import android.content.Context
import quote.text.DecimalFormatter
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import com.soltetec.meta.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import util.DecimalUtils
import kotlin.math.abs

/**
 * Picks a color by sign: positive red, negative green; null, zero and NaN (which fails both
 * comparisons) fall to grey.
 */
fun getQuoteColorRes(value: Double?): Int {
    return when {
        value == null -> R.color.common_quote_grey
        value > 0.0 -> R.color.common_quote_red
        value < 0.0 -> R.color.common_quote_green
        else -> R.color.common_quote_grey
    }
}

/**
 * Multiplies the fraction by 100 before formatting, so 0.0123 with 2 places is formatted as 1.23
 * and wrapped as "+" plus that text plus "%"; negatives get no prefix here, so any minus sign
 * comes from DecimalFormatter's output.
 */
fun formatSignedPercent(value: Double?, decimalPlaces: Int): String {
    return if (value == null || value.isNaN() || value.isInfinite()) {
        "- -"
    } else {
        val percent = DecimalFormatter.format(value * 100, decimalPlaces)
        getSignPrefix(value) + percent + "%"
    }
}

/**
 * Same scaling as formatSignedPercent but without a sign prefix; decimalPlaces defaults to 2 for
 * Kotlin callers.
 */
fun formatPercent(value: Double?, decimalPlaces: Int = 2): String {
    return if (value == null || value.isNaN() || value.isInfinite()) {
        "- -"
    } else {
        DecimalFormatter.format(value * 100, decimalPlaces).plus("%")
    }
}

/**
 * Zero and NaN both give an empty prefix, because only a strict positive comparison adds "+".
 */
fun getSignPrefix(value: Double): String {
    return if (value > 0.0) "+" else ""
}

fun formatAmount(value: Double?, decimalPlaces: Int, defaultValue: Int): String {
    try {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return "- -"
        } else {
            val valueAbs = BigDecimal(abs(value))
            val valueTenThousand = BigDecimal(10_000)
            val valueHundredMillion = BigDecimal(100_000_000)
            val valueTrillion = BigDecimal(1_000_000_000_000)

            // Thresholds are checked on the absolute value, so negatives pick the same unit as
            // positives while the division keeps their sign; -250000000.0 is at least 1e8 but
            // below 1e12, so it becomes -2.5 formatted with decimalPlaces plus "亿".
            val isTenThousand = valueAbs >= valueTenThousand
            val isHundredMillion = valueAbs >= valueHundredMillion
            val isTrillion = valueAbs >= valueTrillion

            return when {
                !isTenThousand -> value.format(decimalPlaces)
                // For example, 123456.0 lands here as 12.3456 before rounding to decimalPlaces,
                // then gets "万".
                !isHundredMillion -> (value / 10_000).format(decimalPlaces) + "万"
                !isTrillion -> (value / 100_000_000).format(decimalPlaces) + "亿"
                else -> (value / 1_000_000_000_000).format(decimalPlaces) + "万亿"
            }
        }
    } catch (e: Exception) {
        // Any exception thrown while formatting is shown as the same placeholder as invalid input.
        return "- -"
    }
}

fun formatMonthDay(timestamp: Long?): String {
    // Null, zero and negative timestamps give "--" (no inner space, unlike the number
    // placeholder); other values are epoch milliseconds formatted by a new SimpleDateFormat in the
    // default locale and time zone.
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("MM月dd日").format(timestamp)
    }
}

fun formatIsoDate(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("yyyy-MM-dd").format(timestamp)
    }
}

fun formatDashDate(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("yyyy-MM-dd").format(timestamp)
    }
}

fun formatDotDate(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("yyyy.MM.dd").format(timestamp)
    }
}

fun formatSlashDate(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("yyyy/MM/dd").format(timestamp)
    }
}

fun formatCompactDate(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("yyyyMMdd").format(timestamp)
    }
}

fun formatMonthSlashDay(timestamp: Long?): String {
    return if (timestamp == null || timestamp <= 0L) {
        "--"
    } else {
        SimpleDateFormat("MM/dd").format(timestamp)
    }
}

/**
 * Only null is caught here; NaN and infinite values reach DecimalUtils.formatDecimal unchanged.
 */
fun Double?.format(length: Int): String {
    return if (this == null) {
        "- -"
    } else {
        DecimalUtils.formatDecimal(this, length)
    }
}

/**
 * For null, the caller's default is passed through orDefault with "- -" as its fallback; non-null
 * values format as in the one-argument overload.
 */
fun Double?.format(length: Int, default: String): String {
    return if (this == null) {
        default.orDefault { "- -" }
    } else {
        DecimalUtils.formatDecimal(this, length)
    }
}

/**
 * 获取涨跌颜色
 * @param context 上下文
 * @param originalValue 原始值
 * @param compareValue 比较值
 * @param defaultColor 默认颜色
 * @return 颜色值
 */
fun getChangeColor(context: Context, originalValue: Double?, compareValue: Double, defaultColor: Int? = null): Int {
    // A null, NaN or infinite originalValue skips the comparison and returns defaultColor, or
    // common_text_dark_1 when that is null too.
    return if (originalValue != null && !originalValue.isNaN() && !originalValue.isInfinite()) {
        context.getColorCompat(R.color.common_zhang)
        // BigDecimals built from toString compare the decimal text of each Double, so 0.1 + 0.2
        // (text 0.30000000000000004) counts as above 0.3 and gets the rise color; compareValue
        // must be finite, since BigDecimal("NaN") or BigDecimal("Infinity") throws
        // NumberFormatException.
        val compareResult = BigDecimal(originalValue.toString()).compareTo(BigDecimal(compareValue.toString()))
        when {
            compareResult > 0 -> {
                context.getColorCompat(R.color.common_zhang)
            }

            compareResult < 0 -> {
                context.getColorCompat(R.color.common_die)
            }

            else -> {
                context.getColorCompat(R.color.common_ping)
            }
        }
    } else {
        defaultColor ?: context.getColorCompat(R.color.common_text_dark_1)
    }
}

/**
 * Null becomes zero, so callers cannot tell a missing value from a real 0.
 */
fun Double?.toDoubleOrZero(): Double {
    return this ?: 0.0
}

fun Int?.toIntOrZero(): Int {
    return this ?: 0
}

fun Long?.toLongOrZero(): Long {
    return this ?: 0L
}

/**
 * Static access to the functions above for the callers that name QuoteFormatter.
 */
object QuoteFormatter {
    @JvmStatic
    fun getQuoteColorRes(value: Double?): Int = app.util.getQuoteColorRes(value)

    /** [value] with [length] decimals, "- -" for null. */
    @JvmStatic
    fun formatFixed(value: Double?, length: Int): String = value.format(length)

    /** [value] with [length] decimals, [default] for null. */
    @JvmStatic
    fun formatOrDefault(value: Double?, length: Int, default: String): String = value.format(length, default)

    @JvmStatic
    fun signPrefix(value: Double): String = getSignPrefix(value)

    /** The number in [text], or 0.0 when it is null or not a number. */
    @JvmStatic
    fun safeDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun formatSignedPercent(value: Double?, decimalPlaces: Int): String = app.util.formatSignedPercent(value, decimalPlaces)

    @JvmStatic
    fun formatPercent(value: Double?, decimalPlaces: Int = 2): String = app.util.formatPercent(value, decimalPlaces)

    @JvmStatic
    fun formatAmount(value: Double?, decimalPlaces: Int, defaultValue: Int): String = app.util.formatAmount(value, decimalPlaces, defaultValue)

    @JvmStatic
    fun formatMonthDay(timestamp: Long?): String = app.util.formatMonthDay(timestamp)

    @JvmStatic
    fun formatIsoDate(timestamp: Long?): String = app.util.formatIsoDate(timestamp)

    @JvmStatic
    fun formatDashDate(timestamp: Long?): String = app.util.formatDashDate(timestamp)

    @JvmStatic
    fun formatCompactDate(timestamp: Long?): String = app.util.formatCompactDate(timestamp)

    @JvmStatic
    fun getChangeColor(context: Context, originalValue: Double?, compareValue: Double, defaultColor: Int? = null): Int = app.util.getChangeColor(context, originalValue, compareValue, defaultColor)
}
