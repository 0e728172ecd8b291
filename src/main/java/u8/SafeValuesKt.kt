package u8

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Null-safe readers for optional fields of market data: null (or text that is not a number)
 * becomes 0, and a missing text becomes "".
 */
fun String?.orEmptyStr(): String = this ?: ""

fun Number?.safeDouble(): Double = this?.toDouble() ?: 0.0

fun String?.safeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun Number?.safeInt(): Int = this?.toInt() ?: 0

fun String?.safeInt(): Int = this?.trim()?.toIntOrNull() ?: 0

fun Number?.safeLong(): Long = this?.toLong() ?: 0L

fun String?.safeLong(): Long = this?.trim()?.toLongOrNull() ?: 0L

/**
 * The color of a color resource, e.g. `getCompatColor(R.color.x)` inside an activity.
 */
@ColorInt
fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
