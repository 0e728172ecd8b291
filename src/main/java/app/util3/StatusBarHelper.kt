package app.util3

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import app.quote.util2.StatusBarUtils
import com.soltetec.utils.StatusBarUtil

/**
 * Status bar setup for the app's pages: bar height, bar colour, transparent bar with the content
 * laid out behind it, and the icon/text colour. "Dark text" (light mode) means dark icons for a
 * light page. The work is done by [StatusBarUtil] and, for vendor ROMs, [StatusBarUtils].
 */
object StatusBarHelper {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = StatusBarUtil.getStatusBarHeight(context)

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = StatusBarUtil.getNavigationBarHeight(context)

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) =
        StatusBarUtil.setStatusBarColor(activity, colorRes)

    /**
     * Transparent status bar; the page content starts under it.
     */
    @JvmStatic
    fun setTransparent(activity: Activity?) = StatusBarUtil.makeStatusBarTransparent(activity)

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setTranslucent(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setImmersive(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setup(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity?) = setTransparent(activity)

    /**
     * @param dark true for dark text/icons (light page), false for light text
     */
    @JvmStatic
    fun setStatusBarDarkMode(dark: Boolean, activity: Activity?) = StatusBarUtil.setStatusBarDarkMode(dark, activity)

    @JvmStatic
    fun setStatusBarDarkText(dark: Boolean, activity: Activity?) = setStatusBarDarkMode(dark, activity)

    @JvmStatic
    fun setStatusBarTextDark(dark: Boolean, activity: Activity?) = setStatusBarDarkMode(dark, activity)

    @JvmStatic
    fun setDarkText(dark: Boolean, activity: Activity?) = setStatusBarDarkMode(dark, activity)

    @JvmStatic
    fun setDarkFont(dark: Boolean, activity: Activity?) = setStatusBarDarkMode(dark, activity)

    @JvmStatic
    fun darkText(activity: Activity?) = setStatusBarDarkMode(true, activity)

    @JvmStatic
    fun setLightMode(light: Boolean, activity: Activity?) = setStatusBarDarkMode(light, activity)

    @JvmStatic
    fun setStatusBarLightMode(light: Boolean, activity: Activity?) = setStatusBarDarkMode(light, activity)

    @JvmStatic
    fun setLightStatusBar(light: Boolean, activity: Activity?) {
        activity ?: return
        StatusBarUtils.setLightStatusBar(light, activity)
    }

    /**
     * @param light true for dark text on a light page
     * @param fullScreen true to lay the content out behind the status bar
     */
    @JvmStatic
    fun setStatusBarLightMode(light: Boolean, fullScreen: Boolean, activity: Activity?) =
        StatusBarUtil.setLightStatusBarMode(light, fullScreen, activity)

    @JvmStatic
    fun setLightMode(light: Boolean, fullScreen: Boolean, activity: Activity?) =
        setStatusBarLightMode(light, fullScreen, activity)

    /**
     * @param dark true for dark text
     * @param fullScreen true to lay the content out behind the status bar
     */
    @JvmStatic
    fun setStatusBarMode(dark: Boolean, fullScreen: Boolean, activity: Activity?) {
        activity ?: return
        StatusBarUtils.setStatusBarMode(dark, fullScreen, activity)
    }

    @JvmStatic
    fun setStatusBarStyle(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        setStatusBarMode(dark, fullScreen, activity)

    @JvmStatic
    fun setStatusBar(dark: Boolean, fullScreen: Boolean, activity: Activity?) =
        setStatusBarMode(dark, fullScreen, activity)
}
