package dimens

import app.support.numbers.getDisplayMetrics3

/**
 * dp to px as a float, not rounded, for drawing code and view properties that take floats
 * (text sizes, corner radii, chart offsets), e.g. `dpToPx(18)` or `dpToPx(1.5)`.
 */
fun dpToPx(dp: Number): Float = dp.toFloat() * getDisplayMetrics3().density
