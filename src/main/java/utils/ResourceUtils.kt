/*
 * Resolves color and drawable resource ids through ContextCompat, so results follow the given
 * context's theme where the platform supports it.
 */
package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Resource lookups through a context, with the theme-aware compat calls.
 */
object ResourceUtils {

    /**
     * Returns a packed ARGB int, not a resource id.
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The result is nullable, so callers must handle null.
     */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
