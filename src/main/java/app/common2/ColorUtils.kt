/*
 * Top-level helpers that blend one packed ARGB color linearly toward another in equal per-channel
 * steps. darkenColor builds on interpolateColor to move a color partway toward black.
 */
package app.common2

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

import kotlin.math.min

@ColorInt
fun interpolateColor(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        @IntRange(
                from = 0,
                to = java.lang.Integer.MAX_VALUE.toLong()
        ) steps: Int,
        @IntRange(from = 0) step: Int
): Int {
    // Each channel moves by (end − start) / steps per step. For red 200 toward black with 100
    // steps, stepR is −2.
    val stepR = (Color.red(endColor) - Color.red(startColor)).toFloat() / steps
    val stepG = (Color.green(endColor) - Color.green(startColor)).toFloat() / steps
    val stepB = (Color.blue(endColor) - Color.blue(startColor)).toFloat() / steps
    // step is capped at steps, so any larger step gives the end color. Color.rgb returns an opaque
    // color whatever the input alpha.
    val tempStep = min(step, steps)
    return Color.rgb(
            (Color.red(startColor) + (stepR * tempStep)).toInt(),
            (Color.green(startColor) + (stepG * tempStep)).toInt(),
            (Color.blue(startColor) + (stepB * tempStep)).toInt()
    )
}

@ColorInt
fun darkenColor(@ColorInt color: Int): Int {
    // This is 10 of 100 steps toward black, so each channel drops by 10%. Red 200 becomes 180.
    return interpolateColor(color, Color.BLACK, 100, 10)
}
