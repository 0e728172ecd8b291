/*
 * Turns quote numbers and timestamps into display strings and color values for price changes. The
 * top-level functions and extensions do the work, and the FormatUtils object forwards to some of
 * them as static methods for Java callers. Null input becomes a placeholder such as "- -" or "--".
 * The percent functions also treat NaN and infinity this way, and the date functions do the same
 * for timestamps at or below zero.
 */
package app.format2

import android.content.Context
import quote.text.DecimalFormatter
import extensions.getColorCompat
import com.soltetec.base.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import util.DecimalUtils

/**
 *@Description 格式化工具类
 */
fun getColorCompare(
    value: Number,
    baseValue: Number,
    positiveAction: (() -> Unit)?,
    negativeAction: (() -> Unit)?,
    zeroAction: (() -> Unit)?
) {
    // Both values are compared as BigDecimal built from their string form, so an Int 1 and a
    // Double 1.0 compare equal and the zero action runs.
    val firstBD = BigDecimal(value.toString())
    val secondBD = BigDecimal(baseValue.toString())
    val flag = firstBD.compareTo(secondBD)
    when {
        flag > 0 -> positiveAction?.invoke()
        flag < 0 -> negativeAction?.invoke()
        else -> zeroAction?.invoke()
    }
}

// 涨跌幅颜色
fun getChangeColor(
    context: Context,
    last: Double?,
    pre: Double
): Int {
    return if (last != null && !last.isNaN() && !last.isInfinite()) {
        // The color starts as the rising color and is overwritten by whichever callback runs: last
        // above pre gives rising, below gives falling, and equal gives flat.
        var color = getColorCompat(context, R.color.common_zhang)
        getColorCompare(last, pre, {
            color = getColorCompat(context, R.color.common_zhang)
        }, {
            color = getColorCompat(context, R.color.common_die)
        }, {
            color = getColorCompat(context, R.color.common_ping)
        })

        color
    } else {
       getColorCompat(context, R.color.common_text_dark_1)

    }
}

fun Double?.getSignSafe(): String {
    return this?.let {
        // Zero and null give no sign, negatives give "-" and positives give "+". getSignPrefix, by
        // contrast, returns only "+" or "".
        if (this == 0.0) ""
        else {
            if (this < 0) "-"
            else "+"
        }
    } ?: ""

}

fun Int?.orZero(): Int = this ?: 0

fun Long?.formatMonthDay(): String {
    // SimpleDateFormat formats in the device's default time zone and locale. formatDate and
    // formatDateIso use the same pattern.
    return this?.takeIf { it > 0 }?.let { SimpleDateFormat("MM/dd").format(it) } ?: "--"
}

fun Long?.formatDate(): String {
    return this?.takeIf { it > 0 }?.let { SimpleDateFormat("yyyy-MM-dd").format(it) } ?: "--"
}

fun Long?.formatDateIso(): String {
    return this?.takeIf { it > 0 }?.let { SimpleDateFormat("yyyy-MM-dd").format(it) } ?: "--"
}

fun Double?.formatPercent(digits: Int = 2): String {
    return if (this == null || this.isNaN() || this.isInfinite()) {
        "- -"
    } else {
        // The fraction is scaled by 100 before formatting, so 0.1234 with two digits formats 12.34
        // and appends "%".
        DecimalFormatter.formatDecimal(this * 100, digits) + "%"
    }
}

/**
 * 格式化百分比并添加正负号
 */
fun Double?.formatSignedPercent(digits: Int): String {
    return if (this == null || this.isNaN() || this.isInfinite()) {
        "- -"
    } else {
        // Only values above zero get a "+" in front, and zero gets no prefix.
        DecimalFormatter.formatDecimal(this * 100, digits).let { "${getSignPrefix(this)}$it%" }
    }
}

/**
 * 格式化数字，null 返回 "- -"
 */
fun Double?.formatNumber(digits: Int): String {
    return if (this == null) "- -" else DecimalUtils.formatDecimal(this, digits)
}

/**
 * 根据数值符号返回前缀
 */
fun getSignPrefix(last: Double): String {
    return if (last > 0) "+" else ""
}

/**
 * 根据数值返回颜色资源ID
 */
fun getQuoteColor(value: Double?): Int {
    // Positive values map to red and negative values to green, while null and zero both map to
    // grey.
    return when {
        value == null -> R.color.common_quote_grey
        value > 0 -> R.color.common_quote_red
        value < 0 -> R.color.common_quote_green
        else -> R.color.common_quote_grey
    }
}


/**
 * Null returns the placeholder. Otherwise the value is converted to Double and formatted by the
 * supplied function. A "+" is prepended only when withSign is set and the value is above zero.
 * Because the function is inline, the default lambda is expanded at each call site.
 */
inline fun Number?.formatWith(
    placeholder: String = "- -",
    digits: Int = 2,
    withSign: Boolean = false,
    mapDoubleToString: (Double, Int) -> String = { value, precision -> DecimalUtils.formatDecimal(value, precision) }
): String {
    val value = this ?: return placeholder
    val formatted = mapDoubleToString(value.toDouble(), digits)
    val prefix = if (withSign) getSignPrefix(value.toDouble()) else ""
    return prefix + formatted
}

/**
 * Object form of the functions above, for callers that write FormatUtils.x(value, ...).
 */
object FormatUtils {
    @JvmStatic
    fun getChangeColor(context: Context, last: Double?, pre: Double): Int =
        app.format2.getChangeColor(context, last, pre)

    @JvmStatic
    @JvmOverloads
    fun formatPercent(value: Double?, digits: Int = 2): String = value.formatPercent(digits)

    @JvmStatic
    fun formatSignedPercent(value: Double?, decimal: Int): String = value.formatSignedPercent(decimal)

    @JvmStatic
    fun formatNumber(value: Double?, digits: Int): String = value.formatNumber(digits)

    @JvmStatic
    fun formatDateIso(time: Long?): String = time.formatDateIso()

    @JvmStatic
    fun getQuoteColor(value: Double?): Int = app.format2.getQuoteColor(value)

    @JvmStatic
    fun getSignSafe(value: Double?): String = value.getSignSafe()
}
