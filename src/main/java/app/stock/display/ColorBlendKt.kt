/*
 * Blends one color toward another in equal RGB steps, and darkens a color by taking a fixed number
 * of those steps toward black.
 */
package app.stock.display

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

@ColorInt
fun interpolateColor(@ColorInt startColor: Int, @ColorInt endColor: Int,
        @IntRange(from = 0, to = Int.MAX_VALUE.toLong()) steps: Int,
        @IntRange(from = 0) step: Int): Int {
    // Change per step for each channel, e.g. red going from 200 to 0 over 100 steps gives -2.0.
    val r = (Color.red(endColor) - Color.red(startColor)) / steps.toFloat()
    val g = (Color.green(endColor) - Color.green(startColor)) / steps.toFloat()
    val b = (Color.blue(endColor) - Color.blue(startColor)) / steps.toFloat()
    // Clamping stops the blend at endColor.
    val actualStep = if (step > steps) steps else step
    // Channel values are truncated toward zero and alpha is dropped, so the result is opaque.
    return Color.rgb((Color.red(startColor) + r * actualStep).toInt(),
            (Color.green(startColor) + g * actualStep).toInt(),
            (Color.blue(startColor) + b * actualStep).toInt())
}

@ColorInt
fun darkenColor(@ColorInt color: Int): Int {
    // Takes 10 of 100 steps toward black, so a channel of 200 becomes 180.
    return interpolateColor(color, Color.BLACK, 100 , 10)
}
