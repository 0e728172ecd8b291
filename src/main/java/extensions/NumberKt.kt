package extensions

import app.support.numbers.formatPercent
import app.text2.parseLongOrZero
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A change rate given as a fraction shown as a signed percent, e.g. 0.0523 becomes "+5.23%".
 * Null gives the same placeholder as [Double.formatPercent].
 */
fun formatPercent(rate: Double?): String = rate.formatPercent()

/**
 * Same text as [formatPercent], under the name the rank lists use.
 */
fun toPercentText(rate: Double?): String = rate.formatPercent()

/**
 * A millisecond timestamp as "yyyy/MM/dd"; null or not positive gives "--".
 */
fun Long?.formatSlashDate(): String {
    if (this == null || this <= 0L) return "--"
    return SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(Date(this))
}

fun Number?.doubleOrZero(): Double = this?.toDouble() ?: 0.0

fun Number?.floatOrZero(): Float = this?.toFloat() ?: 0f

/**
 * Argument forms of the zero defaults, e.g. `toDoubleOrZero(chip.price)`. Text that is not a
 * number gives zero.
 */
fun toDoubleOrZero(value: Number?): Double = value?.toDouble() ?: 0.0

fun toDoubleOrZero(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

fun toLongOrZero(value: Number?): Long = value?.toLong() ?: 0L

fun toLongOrZero(value: String?): Long = parseLongOrZero(value)

fun toSafeLongString(value: Long?): String = (value ?: 0L).toString()

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orDefault(default: Double = 0.0): Double = this ?: default

fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Long?.orDefault(default: Long = 0L): Long = this ?: default

/**
 * Property form of the zero default, e.g. `level.adapterHigh.toFloatOrZero`.
 */
val Number?.toFloatOrZero: Float
    get() = this?.toFloat() ?: 0f
