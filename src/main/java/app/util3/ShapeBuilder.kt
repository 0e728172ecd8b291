/*
 * Builds a background Drawable from a fill colour, an optional stroke and four corner radii held
 * as mutable state. The setters convert dp to pixels when called and return the builder for
 * chaining, and build() reads the state as it is at that moment. With rippleEnabled on Lollipop or
 * later it returns a RippleDrawable over one GradientDrawable; otherwise it returns a
 * StateListDrawable with an optional pressed state and a default state. Each build() makes new
 * drawables.
 */
package app.util3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.StateSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ShapeBuilder(val mContext: Context) {
    /**
     * The property's generated JVM setter is setSolidColor(int), which is why the value-taking
     * function below is exposed to Java as setSolidColorValue.
     */
    @ColorInt
    var solidColor = Color.WHITE

    /**
     * 0 is fully transparent, so a border stays invisible until a colour is set.
     */
    @ColorInt
    var strokeColor = 0
    /**
     * Pixels; setStrokeWidth and stroke() convert from dp, while assigning the property directly
     * does not.
     */
    var strokeWidth = 0f

    var pressedStateEnabled = true
    var rippleEnabled = false

    var radiusTopLeft = 0f
    var radiusTopRight = 0f
    var radiusBottomLeft = 0f
    var radiusBottomRight = 0f

    fun setCornerRadius(radius: Float): ShapeBuilder {
        val px = dpToPx(radius)
        radiusTopLeft = px
        radiusTopRight = px
        radiusBottomRight = px
        radiusBottomLeft = px

        return this
    }

    fun setSolidColorRes(@ColorRes colorRes: Int): ShapeBuilder {
        solidColor = ContextCompat.getColor(mContext, colorRes)
        return this
    }

    fun setStrokeColorRes(@ColorRes colorRes: Int): ShapeBuilder {
        strokeColor = ContextCompat.getColor(mContext, colorRes)
        return this
    }

    fun setStrokeWidth(width: Float): ShapeBuilder {
        strokeWidth = dpToPx(width)
        return this
    }

    /**
     * More forms of the setters as pages write them: a color value, a corner radius in whole dp,
     * and the chained `create(context).cornerRadius(4f).stroke(false).solidColor(R.color.x)`.
     */
    @JvmName("setSolidColorValue")
    fun setSolidColor(@ColorInt color: Int): ShapeBuilder {
        solidColor = color
        return this
    }

    fun setCornerRadius(radius: Int): ShapeBuilder = setCornerRadius(radius.toFloat())

    fun setCornerRadiusF(radius: Float): ShapeBuilder = setCornerRadius(radius)

    fun cornerRadius(radius: Float): ShapeBuilder = setCornerRadius(radius)

    fun solidColor(@ColorRes colorRes: Int): ShapeBuilder = setSolidColorRes(colorRes)

    /**
     * false removes the border; true keeps the set one, or a 1dp border if none was set.
     */
    fun stroke(show: Boolean): ShapeBuilder {
        // stroke(false) followed by stroke(true) gives 1dp, not the earlier width, because the
        // first call zeroed it.
        if (!show) {
            strokeWidth = 0f
        } else if (strokeWidth == 0f) {
            strokeWidth = dpToPx(1f)
        }
        return this
    }

    fun showBorder(show: Boolean): ShapeBuilder = stroke(show)

    fun build(): Drawable {
        var out: Drawable

        // The ripple takes priority, and pressedStateEnabled is ignored on this branch; below
        // Lollipop rippleEnabled has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled) {
            out = RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#999999")),
                createDrawable(strokeWidth, strokeColor, solidColor, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft),
                null
            )
        } else {
            out = StateListDrawable().apply {
                // The pressed entry must come first: the wildcard entry matches every state.
                if (pressedStateEnabled) {
                    // The pressed copy differs only in fill, taking what ColorInterpolator.darken
                    // returns for solidColor.
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        createDrawable(strokeWidth, strokeColor, ColorInterpolator.darken(solidColor), radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft)
                    )
                }

                addState(
                    StateSet.WILD_CARD,
                    createDrawable(strokeWidth, strokeColor, solidColor, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft)
                )
            }
        }
        return out
    }

    /**
     * Scales by screen density, e.g. 4dp at density 3.0 gives 12px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            mContext.resources.displayMetrics
        )
    }

    private fun createDrawable(
        strokeWidth: Float,
        @ColorInt strokeColor: Int,
        @ColorInt color: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): Drawable {
        return GradientDrawable().apply {
            setColor(color)
            // Two values per corner, x then y radius, in the order top-left, top-right,
            // bottom-right, bottom-left.
            setCornerRadii(floatArrayOf(
                topLeft,
                topLeft,
                topRight,
                topRight,
                bottomRight,
                bottomRight,
                bottomLeft,
                bottomLeft
            ))
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 2.625 becomes 3.
            setStroke((strokeWidth + .5f).toInt(), strokeColor)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ShapeBuilder = ShapeBuilder(context)

        /** Same as [create]. */
        @JvmStatic
        fun from(context: Context): ShapeBuilder = ShapeBuilder(context)
    }
}
