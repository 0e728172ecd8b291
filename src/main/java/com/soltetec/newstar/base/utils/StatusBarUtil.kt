package com.soltetec.newstar.base.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import com.soltetec.utils.StatusBarUtil as AppStatusBarUtil

/**
 * Status bar helpers with the names the older quote screens use; the work is done by
 * [com.soltetec.utils.StatusBarUtil].
 */
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = AppStatusBarUtil.getStatusBarHeight(context)

    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity?) = AppStatusBarUtil.makeStatusBarTransparent(activity)

    /** @param dark true for dark icons */
    @JvmStatic
    fun setStatusBarDarkIcon(dark: Boolean, activity: Activity?) =
        AppStatusBarUtil.setStatusBarDarkMode(dark, activity)

    /**
     * @param dark true for dark icons
     * @param fullScreen true when the content is laid out behind the status bar
     */
    @JvmStatic
    fun setStatusBarDarkIconLegacy(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        AppStatusBarUtil.setLightStatusBarMode(dark, fullScreen, activity)

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) =
        AppStatusBarUtil.setStatusBarColor(activity, colorRes)
}
