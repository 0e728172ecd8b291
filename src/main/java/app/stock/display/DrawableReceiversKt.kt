@file:JvmName("DrawableReceiversKt")

package app.stock.display

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Receiver forms of the shape helpers in app.common2, for call sites that write
 * `context.createSolidDrawable(radius, color)` or `context.createBorderedDrawable(...)`.
 */
fun Context.createSolidDrawable(radius: Int, @ColorInt color: Int): Drawable =
    app.common2.createSolidDrawable(this, radius, color)

/** A [radius]-cornered shape filled with [backgroundColor] and a [borderWidth] border in [borderColor]. */
fun Context.createBorderedDrawable(
    radius: Int,
    @ColorInt backgroundColor: Int,
    borderWidth: Float,
    @ColorInt borderColor: Int
): Drawable = app.common2.createStrokedDrawable(this, radius, backgroundColor, borderWidth, borderColor)
