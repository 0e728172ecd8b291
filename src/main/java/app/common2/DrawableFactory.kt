/*
 * Builds rounded background drawables: the solid, stroked and brand shapes go through
 * ShapeBuilder, and gradients are made directly as GradientDrawable. The builder-based functions
 * hand the radius to setCornerRadius as given, while createGradient treats it as dp and converts
 * it to pixels.
 */
package app.common2

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.airbnb.lottie.model.content.GradientType
import com.soltetec.base.R
import drawable.ShapeBuilder
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat

/**
 * Fill color and radius only; no stroke is set, and ripple is left at the builder's default.
 */
fun createSolidDrawable(context: Context, radius: Int, @ColorInt color: Int): Drawable {
  return createDrawableBuilder(context)
    .setFillColor(color)
    .setCornerRadius(radius.toFloat())
    .build()
}

fun createDrawableBuilder(context: Context) = ShapeBuilder(context)

/**
 * Sets ripple off explicitly, unlike the solid and brand helpers, which keep the builder's
 * default.
 */
fun createStrokedDrawable(context: Context, radius: Int, @ColorInt fillColor: Int, strokeWidth: Float, @ColorInt strokeColor: Int): Drawable {
  return createDrawableBuilder(context)
    .setStrokeWidth(strokeWidth)
    .setStrokeColor(strokeColor)
    .setFillColor(fillColor)
    .setCornerRadius(radius.toFloat())
    .setRippleEnabled(false)
    .build()
}

/**
 * Reads the fill from the common_brand color resource instead of taking a color value.
 */
fun createBrandRectDrawable(context: Context, radius: Float): Drawable {
  return createDrawableBuilder(context)
    .setFillColorRes(R.color.common_brand)
    .setCornerRadius(radius)
    .build()
}

/**
 * Runs left to right from the brand color to the brand accent color; the radius is in dp because
 * createGradient converts it.
 */
fun createGradientDrawable(context: Context, radius: Float) = createGradient(radius, intArrayOf(context.getColorCompat(R.color.common_brand), context.getColorCompat(R.color.common_brand_accent)))

/**
 * The orientation defaults to LEFT_RIGHT; colors are used in array order along that direction.
 */
fun createGradient(radius: Float, colors: IntArray, type: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): Drawable {
  val drawable = GradientDrawable(type, colors)
  // Turning level use off makes the gradient draw at full extent whatever level the drawable is
  // given.
  drawable.setUseLevel(false)
  drawable.gradientType = GradientType.LINEAR.ordinal
  // The radius argument is treated as dp, so a value already in pixels would be scaled twice.
  drawable.cornerRadius = radius.dpToPx().toFloat()
  return drawable
}
