package display

import android.content.Context

object DisplayUtils {

    /** dp to whole px with the context's density, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Height of the display in px for the context's current configuration. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
