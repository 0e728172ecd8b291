/*
 * Builds GradientDrawable backgrounds: linear gradients, and ovals or rectangles with a fill
 * color, an optional stroke and corner radii. Sizes are given in dp and converted to pixels
 * through dpToPx and dpf before reaching the drawable. Each call constructs a new
 * GradientDrawable, so changing one result leaves the others as they were. The GradientDrawables
 * object only forwards to the top-level functions so Java code can call them as static methods.
 */
package app.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import app.support.numbers.dpToPx
import app.support.numbers.dpf

// 用于创建GradientDrawable

fun createGradient(@ColorInt colors: IntArray, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM): GradientDrawable {
    // With several colors set, the drawable paints a linear gradient along the orientation; the
    // default TOP_BOTTOM runs from the top edge down.
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable.orientation = orientation
    drawable.colors = colors
    return drawable
}

fun createCircleWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.OVAL
    // setStroke takes an integer pixel width, so the dp width goes through dpToPx.
    drawable.setStroke(width.dpToPx(), strokeColor)
    drawable.setColor(bgColor)
    return drawable
}

fun createCircle(@ColorInt bgColor: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.OVAL
    drawable.setColor(bgColor)
    return drawable
}

fun createRoundRect(@ColorInt bgColor: Int, radiusDp: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // radiusDp is in dp; dpf turns it into the float pixel radius that cornerRadius expects.
    drawable.cornerRadius = radiusDp.dpf()
    return drawable
}

fun createRoundRectCorners(
    @ColorInt bgColor: Int
    , topLeft: Int
    , topRight: Int
    , bomLeft: Int
    , bomRight: Int
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // Each corner gets the same value for both of its radii, so every corner is a circular arc; 8
    // dp on topLeft yields two equal converted values.
    drawable.cornerRadii = floatArrayOf(
        topLeft.dpf(), topLeft.dpf()
        , topRight.dpf(), topRight.dpf()
        , bomLeft.dpf(), bomLeft.dpf()
        , bomRight.dpf(), bomRight.dpf()
    )
    return drawable
}

fun createRoundRectWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int, cornerRadius: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setStroke(width.dpToPx(), strokeColor)
    drawable.setColor(bgColor)
    drawable.cornerRadius = cornerRadius.dpf()
    return drawable
}

/**
 * Static access to the functions above for the callers that name GradientDrawables.
 */
object GradientDrawables {
    @JvmStatic
    fun createGradient(@ColorInt colors: IntArray, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM): GradientDrawable = app.view.createGradient(colors, orientation)

    @JvmStatic
    fun createCircleWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int): GradientDrawable = app.view.createCircleWithStroke(width, strokeColor, bgColor)

    @JvmStatic
    fun createCircle(@ColorInt bgColor: Int): GradientDrawable = app.view.createCircle(bgColor)

    @JvmStatic
    fun createRoundRect(@ColorInt bgColor: Int, radiusDp: Int): GradientDrawable = app.view.createRoundRect(bgColor, radiusDp)

    @JvmStatic
    fun createRoundRectCorners(@ColorInt bgColor: Int, topLeft: Int, topRight: Int, bomLeft: Int, bomRight: Int): GradientDrawable = app.view.createRoundRectCorners(bgColor, topLeft, topRight, bomLeft, bomRight)

    @JvmStatic
    fun createRoundRectWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int, cornerRadius: Int): GradientDrawable = app.view.createRoundRectWithStroke(width, strokeColor, bgColor, cornerRadius)
}
