package app.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import app.support.numbers.dpToPx

// 用于创建GradientDrawable

fun createGradient(@ColorInt colors: IntArray, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM): GradientDrawable {
    // GradientDrawable expects at least two colors here for the gradient to render.
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    // Orientation only takes effect because the type above is linear.
    drawable.orientation = orientation
    drawable.colors = colors
    return drawable
}

fun createCircleWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.OVAL
    // Width is given in dp and converted, so the stroke keeps its look across screen densities.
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
    drawable.cornerRadius = radiusDp.dpToPx()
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
    // Each corner repeats its radius for the x and y values, so every corner is a circular arc
    // rather than elliptical.
    drawable.cornerRadii = floatArrayOf(
        topLeft.dpToPx(), topLeft.dpToPx()
        , topRight.dpToPx(), topRight.dpToPx()
        , bomLeft.dpToPx(), bomLeft.dpToPx()
        , bomRight.dpToPx(), bomRight.dpToPx()
    )
    return drawable
}

fun createRoundRectWithStroke(width: Float, @ColorInt strokeColor: Int, @ColorInt bgColor: Int, cornerRadius: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setStroke(width.dpToPx(), strokeColor)
    drawable.setColor(bgColor)
    // The radius applies to all four corners, and the stroke follows the rounded outline.
    drawable.cornerRadius = cornerRadius.dpToPx()
    return drawable
}
