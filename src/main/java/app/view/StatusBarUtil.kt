package app.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util3.StatusBarHelper

/**
 * Status bar helpers used by the meta pages: height, colour and text colour. "Dark text" means
 * dark icons for a light page. Built on [StatusBarHelper].
 */
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = StatusBarHelper.getStatusBarHeight(context)

    @JvmStatic
    fun statusBarHeight(context: Context?): Int = getStatusBarHeight(context)

    /**
     * Takes either a colour resource id or an already resolved colour; a value that names a
     * colour resource is resolved first.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        activity ?: return
        if (isColorResource(activity, color)) {
            setStatusBarColorRes(activity, color)
        } else {
            com.soltetec.utils.StatusBarUtil.setStatusBarColorFull(activity, color)
        }
    }

    @JvmStatic
    fun setStatusBarColorRes(activity: Activity?, @ColorRes colorRes: Int) {
        activity ?: return
        com.soltetec.utils.StatusBarUtil.setStatusBarColorFull(activity, ContextCompat.getColor(activity, colorRes))
    }

    /**
     * @param dark true for dark text
     * @param fullScreen true to lay the content out behind the status bar
     */
    @JvmStatic
    fun setStatusBarMode(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        StatusBarHelper.setStatusBarMode(dark, fullScreen, activity)

    @JvmStatic
    fun setStatusBarStyle(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        setStatusBarMode(dark, fullScreen, activity)

    @JvmStatic
    fun setStatusBarState(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        setStatusBarMode(dark, fullScreen, activity)

    @JvmStatic
    fun setStatusBarFontMode(darkFont: Boolean, useDayMode: Boolean, activity: Activity?) =
        setStatusBarMode(darkFont, useDayMode, activity)

    /**
     * For callers holding only a Context (e.g. a view): does nothing unless it is an Activity.
     */
    @JvmStatic
    fun setStatusBarFlags(dark: Boolean, fullScreen: Boolean, context: Context?) =
        setStatusBarMode(dark, fullScreen, context as? Activity)

    @JvmStatic
    fun setLightStatusBar(light: Boolean, activity: Activity?) = StatusBarHelper.setLightStatusBar(light, activity)

    @JvmStatic
    fun setStatusBarDarkText(dark: Boolean, activity: Activity?) = StatusBarHelper.setStatusBarDarkText(dark, activity)

    private fun isColorResource(context: Context, value: Int): Boolean {
        if (value ushr 24 == 0 || value ushr 24 == 0xFF) return false
        return try {
            context.resources.getResourceTypeName(value) == "color"
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
