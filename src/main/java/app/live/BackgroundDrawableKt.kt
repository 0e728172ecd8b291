/*
 * Builds a white rounded-rectangle background with an 8 dp corner radius and a 0.5 stroke in the
 * color_ECECEC resource colour, using GradientBuilder.
 */
package app.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.soltetec.meta.R
import ui.drawable.GradientBuilder

fun createBackground(context: Context): Drawable {
    return GradientBuilder(context).apply {
        setSolidColor(Color.WHITE)
        setCornerRadiusDp(8)
        setStrokeColorRes(R.color.color_ECECEC)
        setStrokeWidth(0.5f)
    }.build()
}
