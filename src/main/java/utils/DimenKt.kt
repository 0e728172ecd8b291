package utils

import app.support.numbers.dpf

/**
 * dp to px as a float, for chart markers that position in float pixels, e.g.
 * `MPPointF(dpToPx(8), -height.toFloat())`. Not truncated.
 */
fun dpToPx(dp: Int): Float = dp.dpf()
