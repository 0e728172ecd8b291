package app.util3

import android.content.Context
import app.format2.DisplayUtil

/**
 * dp to px with the density of the given context, rounded to the nearest pixel (negative
 * offsets stay negative).
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DisplayUtil.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)
}
