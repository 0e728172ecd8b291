/*
 * Converts dp to pixels with system density, rounding halves up.
 */
package immersive

inline fun Number.dpToPx(): Int =
        (toFloat() * displayMetrics.density + 0.5).toInt()
