package immersive

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window

import androidx.annotation.ColorInt

import java.lang.reflect.InvocationTargetException

/**
 * Returns 0 for a null context or when status_bar_height is not defined; otherwise the size in
 * pixels.
 */
fun getStatusBarHeight(context: Context?): Int {
    if (context == null) return 0
    var result = 0
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * @param topView if non-null, gets the status bar height as top margin when immersed,
 * otherwise [topMarginDpIfNoImmerse]
 */
fun setImmersiveStatusBar(activity: Activity?, isImmerse: Boolean, isLightStatusBar: Boolean,
                          topView: View? = null, topMarginDpIfNoImmerse: Float = 0f,
                          @ColorInt statusBarColor: Int? = if (isImmerse) Color.TRANSPARENT else null) {
    // The navigation bar is never immersed here and no bottom view is adjusted.
    setSystemBarImmerse(activity, isImmerse, false, isLightStatusBar, topView, topMarginDpIfNoImmerse, null, 0f, statusBarColor)
}

/**
 * @param activity if non-null, vendor specific ways of setting the status bar mode are tried first
 */
fun Window.setLightStatusBar(isLightStatusBar: Boolean, activity: Activity?) {
    if (isMarshmallowOrLater && isLollipopOrLater) {
        if (activity != null) {
            when {
                // In this branch the reflective method, or its flag fallback, fully replaces
                // setLightStatusBarFlag below.
                BannerApi.useStatusBarDarkObraLia() -> {
                    setDarkIconViaApi(activity, isLightStatusBar)
                    return
                }
                BannerApi.isMiui() && BannerApi.supportsMiuiDarkModeFlag() -> {
                    setDarkIconMiui(activity, isLightStatusBar)
                    // Unless BannerApi reports that the standard flag is needed too, the MIUI
                    // extra flag alone is used.
                    if (!BannerApi.needsSystemLightStatusBarFlag()) {
                        return
                    }
                }
            }
        }
        setLightStatusBarFlag(decorView, isLightStatusBar)
    }
}

/**
 * Only the light status bar bit changes; all other visibility flags are kept.
 */
private fun setLightStatusBarFlag(view: View, isLightStatusBar: Boolean) {
    view.apply {
        var vis = systemUiVisibility
        if (isLightStatusBar) {
            vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 状态栏浅色， 比如白色
        } else {
            vis = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        systemUiVisibility = vis
    }
}

/**
 * Same as `Activity.setStatusBarDarkIcon`.
 *
 * Actually it sets the light status bar mode.
 *
 * @param activity Activity
 * @param isLightStatusBar should be light status bar color mode
 */
private fun setDarkIconViaApi(activity: Activity, isLightStatusBar: Boolean) {
    // An absent method yields null and leads to the flag fallback below.
    val methodSetStatusBarDarkIcon = try {
        Activity::class.java.getMethod("setStatusBarDarkIcon", java.lang.Boolean.TYPE)
    } catch (e: NoSuchMethodException) {
        null
    }

    if (null != methodSetStatusBarDarkIcon) {
        try {
            // Failures from the call are only printed; no fallback flag is set then.
            methodSetStatusBarDarkIcon.invoke(activity, isLightStatusBar)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
    // fall back to the system light status bar flag
    else if (isMarshmallowOrLater) {
        setLightStatusBarFlag(activity.window.decorView, isLightStatusBar)
    }
}

/**
 * Set the MIUI status bar to display in light mode.
 *
 * @param activity Activity
 * @param isLightMode should be light status bar mode
 */
private fun setDarkIconMiui(activity: Activity, isLightMode: Boolean) {
    val clazz = activity.window.javaClass
    // Any failure, such as a missing class, field or method, is printed and leaves the status bar
    // unchanged.
    try {
        val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
        val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
        val darkModeFlag = field.getInt(layoutParams)
        val extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
        // The flag doubles as the mask, so only that bit is set for light mode or cleared
        // otherwise.
        extraFlagField.invoke(activity.window, if (isLightMode) darkModeFlag else 0, darkModeFlag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
