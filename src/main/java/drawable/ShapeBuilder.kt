/*
 * Builds a rounded, optionally stroked background drawable. Chained setters store colours and
 * dp-converted sizes in fields, and build reads them all at once. With ripple enabled on Lollipop
 * or later, the shape is wrapped in a RippleDrawable. Otherwise it goes into a StateListDrawable,
 * with a second, darker shape for the pressed state unless pressedStateEnabled is false. Setters
 * may be called in any order before build, and each build call creates new drawables.
 */
package drawable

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
import app.common2.darkenColor

class ShapeBuilder constructor(private val context: Context) {

    private var fillColor = Color.WHITE
    /**
     * Only consulted on the StateListDrawable path; it has no effect when the ripple path is
     * taken.
     */
    var pressedStateEnabled = true
    /**
     * The corner radii and strokeWidth hold pixels, already converted from dp by their setters.
     */
    private var topLeftRadius = 0f
    private var bottomLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var strokeWidth = 0f
    /**
     * Zero is a fully transparent colour; with the default zero width no stroke shows anyway.
     */
    private var strokeColor = 0
    private var rippleEnabled = false

    public fun setFillColor(@ColorInt fillColor: Int): ShapeBuilder {
        this.fillColor = fillColor
        return this
    }

    fun setFillColorRes(@ColorRes fillColor: Int): ShapeBuilder {
        this.fillColor = ContextCompat.getColor(context, fillColor)
        return this
    }

    fun setStrokeColor(@ColorInt strokeColor: Int): ShapeBuilder {
        this.strokeColor = strokeColor
        return this
    }

    fun setStrokeWidth(strokeWidth: Float): ShapeBuilder {
        this.strokeWidth = dpToPx(strokeWidth)
        return this
    }

    fun build(): Drawable {
        // Below Lollipop the ripple flag is ignored and the state-list branch runs.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled) {
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#999999"))
            val s = createShape(
                strokeWidth,
                strokeColor,
                fillColor,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius
            )
            // With a null mask the ripple is clipped to the shape's own drawn area.
            RippleDrawable(
                rippleColor,
                s, null
            )
        } else {
            val stateListDrawable = StateListDrawable()
            val shape = createShape(
                strokeWidth,
                strokeColor,
                fillColor,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius
            )
            // The pressed entry must come first: the wildcard entry matches every state.
            if (pressedStateEnabled) {
                val pressedColor = darkenColor(fillColor)
                val pressedShape = createShape(
                    strokeWidth,
                    strokeColor,
                    pressedColor,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius
                )
                stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedShape)
            }
            stateListDrawable.addState(StateSet.WILD_CARD, shape)
            stateListDrawable
        }
    }

    /**
     * Scales by display density, e.g. 4dp at density 2.0 gives 8px.
     */
    private fun dpToPx(dp: Float): Float {
        val r = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
    }

    private fun createShape(
        strokeWidth: Float,
        @ColorInt strokeColor: Int,
        @ColorInt fillColor: Int,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        // Each corner takes two entries, x then y radius, in the order top-left, top-right,
        // bottom-right, bottom-left.
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 2.625px becomes 3.
        drawable.setStroke((strokeWidth + 0.5f).toInt(), strokeColor)
        return drawable
    }

    /**
     * One radius in dp for all four corners, e.g. 8dp at density 3.0 sets each to 24px.
     */
    fun setCornerRadius(radius: Float): ShapeBuilder {
        this.topLeftRadius = dpToPx(radius)
        this.topRightRadius = this.topLeftRadius
        this.bottomRightRadius = this.topLeftRadius
        this.bottomLeftRadius = this.topLeftRadius
        return this
    }

    fun setRippleEnabled(isEnabled: Boolean): ShapeBuilder {
        this.rippleEnabled = isEnabled
        return this
    }

}
