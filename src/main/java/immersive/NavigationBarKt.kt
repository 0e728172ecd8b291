package immersive

import android.content.Context

/**
 * Returns 0 for a null context, or when config_showNavigationBar has no resource id or is false.
 */
fun getNavigationBarHeight(context: Context?): Int {
    if (context == null) return 0
    var result = 0
    val resIdShow = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
    if (resIdShow > 0 && context.resources.getBoolean(resIdShow)) {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}
