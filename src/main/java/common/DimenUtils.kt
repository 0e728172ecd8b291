package common

import android.content.Context

object DimenUtils {

    /**
     * Height in px of the system navigation bar from the platform dimension, 0 when the
     * platform defines none.
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
