/*
 * Chained setters only store values on an instance made by create; build reads them, converts dp
 * with the context's density and returns a new GradientDrawable on every call. The same builder
 * can therefore be built again after further setter calls.
 */
package drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Chained builder of a filled shape: a rounded rectangle by default, an oval with `oval(true)`.
 * Radii are in dp. `stroke(true)` draws a 1 dp border in the fill colour instead of filling.
 */
class DrawableBuilder private constructor(private val context: Context) {

    /**
     * Stays transparent unless a colour resource is given, so the shape is then invisible.
     */
    @ColorInt
    private var color = Color.TRANSPARENT
    private var radiusDp = 0f
    private var oval = false
    private var strokeOnly = false

    /**
     * The colour is resolved at once with the builder's context; only the resolved int is kept.
     */
    fun colorRes(@ColorRes colorRes: Int): DrawableBuilder = apply { color = ContextCompat.getColor(context, colorRes) }

    fun solidColorRes(@ColorRes colorRes: Int): DrawableBuilder = colorRes(colorRes)

    fun radius(radiusDp: Float): DrawableBuilder = apply { this.radiusDp = radiusDp }

    fun cornerRadius(radiusDp: Float): DrawableBuilder = radius(radiusDp)

    fun oval(oval: Boolean): DrawableBuilder = apply { this.oval = oval }

    fun stroke(strokeOnly: Boolean): DrawableBuilder = apply { this.strokeOnly = strokeOnly }

    fun build(): Drawable {
        // A 4 dp radius at density 3 gives 12 px; the border width rounds one dp, so density 2.75
        // gives 3 px.
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            // Ovals skip the corner radius, so radius has no effect once oval(true) is set.
            if (!oval) cornerRadius = radiusDp * density
            if (strokeOnly) {
                setColor(Color.TRANSPARENT)
                setStroke((density + 0.5f).toInt(), this@DrawableBuilder.color)
            } else {
                setColor(this@DrawableBuilder.color)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): DrawableBuilder = DrawableBuilder(context)
    }
}
