/*
 * Builds a solid rectangle of the given color and pixel size. Setting its bounds as well as its
 * intrinsic size lets it be drawn directly on a canvas.
 */
package chart5

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

object ShapeDrawableFactory {
    fun createShapeDrawable(@ColorInt color: Int, @Px width: Int, @Px height: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setSize(width, height)
        drawable.setColor(color)
        drawable.setBounds(0, 0, width, height)
        return drawable
    }
}
