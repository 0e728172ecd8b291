/*
 * Builds background drawables in two ways. Solid and bordered shapes are made by a
 * GradientDrawableBuilder created for each call. Gradients, including the brand gradient built
 * from two color resources, are platform GradientDrawable objects set up directly. On the gradient
 * path the corner radius goes through dpToPx, while the builder paths pass it on as given.
 */
package app.stock.display

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import ui.drawable.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import com.airbnb.lottie.model.content.GradientType
import com.soltetec.meta.R
import drawable.GradientDrawableBuilder

fun createSolidDrawable(context: Context, strokeWidth: Int, @ColorInt color: Int): Drawable {
    return createBuilder(context)
        .solidColor(color)
        .strokeWidth(strokeWidth)
        .build()
}

/**
 * Each call returns a new builder, so settings never carry over between drawables.
 */
fun createBuilder(context: Context): GradientDrawableBuilder {
    return GradientDrawableBuilder(context)
}

fun createBorderedDrawable(context: Context, strokeWidth: Int,
        @ColorInt color: Int, cornerRadius: Float,
        @ColorInt borderColor: Int): Drawable {
    return createBuilder(context).cornerRadius(cornerRadius)
            .borderColor(borderColor).solidColor(color)
            .strokeWidth(strokeWidth)
            .useLevel(false)
            .build()
}

/**
 * Left-to-right gradient from the brand color to the brand accent color.
 */
fun createBrandGradient(context: Context, cornerRadius: Float): Drawable {
    return createGradientDrawable(
        cornerRadius,
        intArrayOf(
            context.getColorCompat(R.color.meta_common_brand),
            context.getColorCompat(R.color.meta_common_brand_accent),
        )
    )
}

fun createGradientDrawable(cornerRadius: Float, colors: IntArray,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): Drawable {
    val gradientDrawable = GradientDrawable(orientation, colors)
    // With useLevel off, the gradient is drawn in full whatever the drawable's level.
    gradientDrawable.useLevel = false
    // The type comes from the ordinal of a Lottie enum entry, so the value follows that enum's
    // order.
    gradientDrawable.gradientType = GradientType.LINEAR.ordinal
    gradientDrawable.cornerRadius = dpToPx(cornerRadius)
    return gradientDrawable
}
