package display

import android.content.Context

/**
 * Window metrics of a page, for layouts that depend on the free space below a view.
 */
object ActivityStatus {

    /** Height of the display in px for the page's current configuration. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
