package extensions

import android.content.Context
import app.support.numbers.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import app.support.numbers.pxToDp

/**
 * dp to whole px for call sites that pass the size as an argument, e.g. `dpToPx(16)` or
 * `dpToPx(8f)`. Truncated like [Number.dpToPx], so both forms give the same pixels.
 */
fun dpToPx(dp: Number): Int = dp.dpToPx()

/**
 * Property forms, e.g. `12.dp` or `104F.dpToPx`; the same truncated pixels as [dpToPx].
 */
val Int.dp: Int
    get() = dpToPx()

val Float.dp: Int
    get() = dpToPx()

val Number.dpToPx: Int
    get() = dpToPx()

/**
 * px to dp, rounded like [Number.pxToDp].
 */
val Number.pxToDp: Int
    get() = pxToDp()

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.getScreenHeight()
