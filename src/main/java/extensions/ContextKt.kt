package extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat

/**
 * Argument forms of the context lookups, for call sites outside a Context, e.g.
 * `getColorCompat(requireContext(), R.color.x)`.
 */
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * Property form for a possibly missing activity: false when there is none.
 */
val Activity?.isLandscape: Boolean
    get() = this != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
