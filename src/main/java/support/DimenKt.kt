package support

import app.support.numbers.dpf
import app.support.numbers.dpToPx

/**
 * dp to px for views that size children in whole pixels, e.g.
 * `addView(lottieView, dpValueToPx(50), dpValueToPx(33))`. Truncated like Number.dpToPx.
 */
fun dpValueToPx(dp: Number): Int = dp.dpToPx()

/**
 * Float forms for chart code that lays out in float pixels (viewport offsets and margins):
 * the same conversion as app.support.numbers, without truncation.
 */
fun Number.dpToPx(): Float = dpf()

fun getDp2(): Float = 2.dpf()

fun getDp6(): Float = 6.dpf()
