package drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Builds a rectangle [GradientDrawable] with a fill, an optional border and rounded corners.
 * Sizes are in dp and converted with the context's density. Both the chained form
 * (`solidColor(c).strokeWidth(1).build()`) and the setter form (`setSolidColor(R.color.x)` in an
 * apply block) are offered; the setters take colour resources.
 */
class GradientDrawableBuilder(private val context: Context) {

    @ColorInt
    private var solidColor = Color.TRANSPARENT

    @ColorInt
    private var borderColor = Color.TRANSPARENT
    private var borderWidthDp = 0f
    private var cornerRadiusDp = 0f
    private var useLevel = false

    fun solidColor(@ColorInt color: Int): GradientDrawableBuilder = apply { solidColor = color }

    fun borderColor(@ColorInt color: Int): GradientDrawableBuilder = apply { borderColor = color }

    fun strokeWidth(widthDp: Int): GradientDrawableBuilder = apply { borderWidthDp = widthDp.toFloat() }

    fun cornerRadius(radiusDp: Float): GradientDrawableBuilder = apply { cornerRadiusDp = radiusDp }

    fun useLevel(useLevel: Boolean): GradientDrawableBuilder = apply { this.useLevel = useLevel }

    /** Chained forms taking a colour resource for the fill, a float stroke width and a corner radius (dp). */
    fun color(@ColorRes colorRes: Int): GradientDrawableBuilder = apply { setSolidColor(colorRes) }

    fun strokeWidth(widthDp: Float): GradientDrawableBuilder = apply { borderWidthDp = widthDp }

    fun radius(radiusDp: Float): GradientDrawableBuilder = apply { cornerRadiusDp = radiusDp }

    fun setSolidColor(@ColorRes colorRes: Int) {
        solidColor = ContextCompat.getColor(context, colorRes)
    }

    fun setStrokeColor(@ColorRes colorRes: Int) {
        borderColor = ContextCompat.getColor(context, colorRes)
    }

    fun setStrokeWidth(widthDp: Float) {
        borderWidthDp = widthDp
    }

    fun setCornerRadius(radiusDp: Int) {
        cornerRadiusDp = radiusDp.toFloat()
    }

    fun build(): Drawable {
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(solidColor)
            cornerRadius = cornerRadiusDp * density
            if (borderWidthDp > 0f) setStroke((borderWidthDp * density + 0.5f).toInt(), borderColor)
            setUseLevel(useLevel)
        }
    }
}
