/*
 * Null-safe number defaults and display formatting, where missing values become zero or a "--"
 * placeholder.
 */
package app.support.numbers

import quote.text.DecimalFormatter
import java.text.SimpleDateFormat
import java.util.Locale

fun Double?.toDoubleOrZero(): Double = this ?: 0.0
fun Float?.toFloatOrZero(): Float = this ?: 0f
fun Int?.toIntOrZero(): Int = this ?: 0
fun Long?.toLongOrZero(): Long = this ?: 0L
fun Int?.toSafeString(): String = this.toIntOrZero().toString()
fun Long?.toSafeLongString(): String = this.toLongOrZero().toString()
fun Int?.intToStringOrDash(): String = this?.toString() ?: "--"


/**
 * Null, zero or negative epoch milliseconds yield "--"; otherwise the result is the month and day
 * in the default locale and time zone.
 */
fun Long?.formatMonthDay(): String {
    return if (this != null && this > 0) {
        SimpleDateFormat("MM-dd", Locale.getDefault()).format(this)
    } else {
        "--"
    }
}


/**
 * Scales the ratio by 100 and formats it through DecimalFormatter with 2 as the second argument.
 * Only positive values get a plus sign: for 0.0123 the result is "+", the formatted 1.23 and "%",
 * while 0.0 gets no sign.
 */
fun Double?.formatPercent(): String {
    return if (this != null) {
        val value = this * 100
        "${
            when {
                this > 0.0 -> "+"
                else -> ""
            }
        }${DecimalFormatter.format(value, 2)}%"
    } else {
        "--"
    }
}

fun Int.isGreaterOrEqual(than: Int): Boolean = this >= than
fun Int.isGreater(than: Int): Boolean = this > than
fun Int.isLess(than: Int): Boolean = this < than
