/*
 * Top-level helpers, exposed to Java as ScreenUtil, that convert dp to pixels with the system
 * display density and read screen size from the system configuration.
 */
@file:JvmName("ScreenUtil")

package app.common

import android.content.res.Resources

fun dp2px(dpVal: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    return (dpVal * scale + 0.5f).toInt()
}

fun getScreenHeightPx(): Int {
    return dp2px(getScreenHeightDp())
}

fun getScreenHeightDp(): Int {
    return Resources.getSystem().configuration.screenHeightDp
}

fun getScreenWidthPx(): Int {
    return dp2px(getScreenWidthDp())
}

fun getScreenWidthDp(): Int {
    return Resources.getSystem().configuration.screenWidthDp
}
