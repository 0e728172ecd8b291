/*
 * Builds small GradientDrawables in a given color: an 8dp by 2dp dashed line and a filled 6dp by
 * 2dp rectangle with 1.5dp rounded corners.
 */
package app.analysis

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import extensions.dpToPx

fun createStrokeDrawable(color: Int): Drawable {
  return GradientDrawable().apply {
    shape = GradientDrawable.LINE
    setSize(dpToPx(8), dpToPx(2))
    // Stroke width, dash width and dash gap are all 1.5dp, which makes a dashed line; a LINE shape
    // draws only its stroke, so no fill color is set.
    setStroke(dpToPx(1.5), color, dpToPx(1.5).toFloat(), dpToPx(1.5).toFloat())
  }
}

fun createRoundRectDrawable(color: Int): Drawable {
  return GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = dpToPx(1.5).toFloat()
    setSize(dpToPx(6), dpToPx(2))
    setColor(color)
  }
}
