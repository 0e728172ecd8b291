package app.support.numbers

/**
 * dp to px without rounding, for drawing code that works in floats.
 */
fun Number.dpf(): Float = toFloat() * getDisplayMetrics3().density

/**
 * dp to whole px, truncated like [dpToPx].
 */
fun numberDpToPx(dp: Number): Int = dp.dpToPx()

fun Int?.orZero(): Int = this ?: 0
fun Double?.orZero(): Double = this ?: 0.0
