/*
 * Builds a solid-color drawable with four equal corners by passing the color and a whole-dp radius
 * into a GradientBuilder, which converts the radius to pixels.
 */
package ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun createGradientDrawable(context: Context, @ColorInt color: Int, cornerRadiusDp: Int): Drawable {
    return GradientBuilder(context).apply {
        setSolidColor(color)
        setCornerRadiusDp(cornerRadiusDp)
    }.build()
}
