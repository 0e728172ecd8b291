/*
 * Collects drawable settings in mutable fields through setter calls and creates a new
 * GradientDrawable from them on each build(). Each setter converts dp values to pixels as it runs,
 * using the system display density, so the radius and stroke fields hold pixels. Only
 * setGradientColors returns the builder; the other setters return Unit, so callers configure it
 * inside an apply block and call build() last. Once a gradient is set it replaces the solid color,
 * and a stroke is added only when its width is positive.
 */
package ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Builds a [GradientDrawable] with a solid color or a gradient, an optional (dashed) stroke,
 * per-corner radii given in dp and a size.
 */
class GradientBuilder constructor(val context: Context) {
    /**
     * Stroke width in pixels; the value 0 means no stroke is drawn.
     */
    private var strokeWidth: Float = 0f
    /**
     * The default color has alpha 0, so a stroke given a width but no color comes out transparent.
     */
    @ColorInt
    private var strokeColor: Int = 0x000000
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var dashWidth: Float = 0f
    private var dashGap: Float = 0f
    /**
     * Holds a GradientDrawable shape constant, RECTANGLE unless setOval is called;
     * GradientDrawable applies corner radii only to rectangles.
     */
    private var shape: Int = GradientDrawable.RECTANGLE
    /**
     * Gradient angle in degrees; setGradientColors only stores multiples of 45.
     */
    private var angle: Int = 0
    /**
     * Defaults to opaque white: the hex literal is a Long, and toInt() wraps it to -1, which has
     * the same ARGB bits as an Int.
     */
    @ColorInt
    private var solidColor: Int = 0xffffffff.toInt()
    /**
     * Holds the gradient stops; when it is null, solidColor is drawn instead of a gradient.
     */
    private var colors: IntArray? = null
    /**
     * With -1 for both width and height, the drawable reports no intrinsic width or height.
     */
    private var width = -1
    private var height =-1

    /**
     * Each call creates a fresh drawable from the current fields, so one builder can be reused,
     * and later setter calls do not change drawables that were already built.
     */
    fun build(): Drawable {
        return createDrawable(
                shape = shape,
                angle = angle,
                strokeColor = strokeColor,
                solidColor = solidColor,
                strokeWidth = strokeWidth,
                topLeftRadius = topLeftRadius,
                topRightRadius = topRightRadius,
                bottomRightRadius = bottomRightRadius,
                bottomLeftRadius = bottomLeftRadius,
                dashWidth = dashWidth,
                dashGap = dashGap,
                colors = colors,
                width = width,
                height = height
        )

    }

    /**
     * @param angle [Int] : gradient angles must be multiple of 45.
     */
    fun setGradientColors(angle: Int, @ColorInt startColor: Int, @ColorInt endColor: Int, @ColorInt middleColor: Int? = null): GradientBuilder {
        // An angle such as 30 is rejected with IllegalArgumentException before any field changes;
        // 450 passes and later maps to 450 % 360 = 90.
        if ((angle % 45) != 0) {
            throw IllegalArgumentException("requires 'angle' attribute to be a multiple of 45")
        }
        // Stops run in the order start, middle, end; without a middle color the gradient has two
        // stops.
        this.colors = if (middleColor == null) {
            intArrayOf(startColor, endColor)
        } else {
            intArrayOf(startColor, middleColor, endColor)
        }
        this.angle = angle
        return this
    }

    @Suppress("SameParameterValue")
    private fun createDrawable(
            shape: Int,
            angle: Int,
            strokeColor: Int,
            solidColor: Int,
            strokeWidth: Float,
            topLeftRadius: Float,
            topRightRadius: Float,
            bottomRightRadius: Float,
            bottomLeftRadius: Float,
            dashWidth: Float,
            dashGap: Float,
            colors: IntArray?,
            width: Int,
            height: Int
    ): Drawable {
        val gd: GradientDrawable
        // A non-null color array takes precedence, and in that case solidColor is never applied.
        if (colors != null) {
            // Angles turn counter-clockwise from left-to-right: 0 and 360 give LEFT_RIGHT, 90
            // gives BOTTOM_TOP and 270 gives TOP_BOTTOM.
            val orientation = when (angle % 360) {
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            gd = GradientDrawable(orientation, colors)
        } else {
            gd = GradientDrawable()
            gd.setColor(solidColor)
        }
        
        // The pixel width is truncated to an Int; for example, 1.5dp at density 3.0 is 4.5px and
        // draws a 4px stroke.
        if (strokeWidth > 0f) {
            // A dashed stroke needs both a dash length and a gap above zero; otherwise the stroke
            // is solid.
            if (dashWidth > 0f && dashGap > 0f) {
                gd.setStroke(strokeWidth.toInt(), strokeColor, dashWidth, dashGap)
            } else {
                gd.setStroke(strokeWidth.toInt(), strokeColor)
            }
        }
        
        // Eight values given as x,y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so every corner is circular.
        gd.cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius,
                                      topRightRadius, topRightRadius,
                                      bottomRightRadius, bottomRightRadius,
                                      bottomLeftRadius, bottomLeftRadius)

        gd.shape = shape
        // Reads the fields directly; they equal the width and height parameters, because build
        // passes those same fields.
        gd.setSize(this.width, this.height)
        return gd
    }

    fun setOval() {
        this.shape = GradientDrawable.OVAL
    }

    /**
     * Treats the value as dp and applies the same converted radius to all four corners; for
     * example, 8f at density 2.0 sets each corner to 16px.
     */
    fun setCornerRadius(cornerRadius: Float) {
        this.topLeftRadius = dpToPx(cornerRadius)
        this.topRightRadius = dpToPx(cornerRadius)
        this.bottomRightRadius = dpToPx(cornerRadius)
        this.bottomLeftRadius = dpToPx(cornerRadius)
    }

    /**
     * Whole-dp variant of setCornerRadius: it overwrites any earlier per-corner setting, and later
     * per-corner calls overwrite it in turn.
     */
    fun setCornerRadiusDp(cornerRadiusDp: Int) {
        val radius = dpToPx(cornerRadiusDp.toFloat())
        this.topLeftRadius = radius
        this.topRightRadius = radius
        this.bottomRightRadius = radius
        this.bottomLeftRadius = radius
    }

    /**
     * Per-corner setters take whole dp, store pixels and leave the other three corners unchanged.
     */
    fun setBottomLeftRadius(bottomLeftRadius: Int) {
        this.bottomLeftRadius = dpToPxInt(bottomLeftRadius)
    }

    fun setTopLeftRadius(topLeftRadius: Int) {
        this.topLeftRadius = dpToPxInt(topLeftRadius)
    }

    fun setBottomRightRadius(bottomRightRadius: Int) {
        this.bottomRightRadius = dpToPxInt(bottomRightRadius)
    }

    fun setTopRightRadius(topRightRadius: Int) {
        this.topRightRadius = dpToPxInt(topRightRadius)
    }

    fun setSolidColor(@ColorInt solidColor: Int) {
        this.solidColor = solidColor
    }
    
    /**
     * Resolves the color resource through the builder's context at call time, so the stored value
     * is a plain ARGB Int.
     */
    fun setSolidColorRes(@ColorRes solidColor: Int) {
        this.solidColor = ContextCompat.getColor(context, solidColor)
    }

    fun setStrokeColor(@ColorInt strokeColor: Int) {
        this.strokeColor = strokeColor
    }
    
    fun setStrokeColorRes(@ColorRes strokeColor: Int) {
        this.strokeColor = ContextCompat.getColor(context, strokeColor)
    }

    /**
     * Takes dp and stores pixels; setStrokeWidthDp does the same for whole dp.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = dpToPx(strokeWidth)
    }

    fun setStrokeWidthDp(strokeWidthDp: Int) {
        this.strokeWidth = dpToPxInt(strokeWidthDp)
    }

}
