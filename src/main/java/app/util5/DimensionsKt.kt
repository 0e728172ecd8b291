/*
 * Converts dp sizes to pixels and reports the screen size in dp or pixels, all read from the
 * system Resources.
 */
@file:JvmName("DimensionsKt")

package app.util5

import android.content.res.Resources

/**
 * 转换dp 到 px尺寸
 */
fun Int.dpToPx(): Int {
    // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/**
 * 获取屏幕高度尺寸
 */
fun getScreenHeightPx(): Int {
    return getScreenHeightDp().dpToPx()
}

/**
 * 获取屏幕高度dp尺寸
 */
fun getScreenHeightDp(): Int {
    return Resources.getSystem().getConfiguration().screenHeightDp
}

/**
 * 获取屏幕宽度尺寸
 */
fun getScreenWidthPx(): Int {
    return getScreenWidthDp().dpToPx()
}

/**
 * 获取屏幕宽度dp尺寸
 */
fun getScreenWidthDp(): Int {
    return Resources.getSystem().getConfiguration().screenWidthDp
}
