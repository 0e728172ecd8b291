/*
 * Reads screen sizes from the default display, and switches an activity's window into or out of
 * edge-to-edge layout. setSystemBarImmerse skips missing, finishing or destroyed activities and
 * hands off to applySystemBarImmerse. That method sets the decor view's visibility flags and then
 * the light status bar mode. It then colors the bars and sets margins on the given top and bottom
 * views, either at once or posted to the decor view, as BannerApi decides. None of the bar work
 * runs below Lollipop.
 */
package immersive

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorInt

// Build.VERSION_CODES.M
val isMarshmallowOrLater: Boolean
    get() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

// Build.VERSION_CODES.LOLLIPOP
val isLollipopOrLater: Boolean
    get() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

val Context.display: Display
    get() = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

/**
 * Comes from the system Resources rather than a Context, so dpToPx needs no Context.
 */
val displayMetrics: DisplayMetrics get() = Resources.getSystem().displayMetrics

/**
 * A null context gives 0. Display.getSize can leave out system decoration such as the navigation
 * bar, which realScreenHeight includes.
 */
val Context?.screenHeight: Int
    get() = this?.run { screenSize.y } ?: 0

val Context.screenSize: Point
    get() = display.size

val Display.size: Point
    get() = Point().also { getSize(it) }

val Context?.realScreenHeight: Int
    get() = this?.run { realScreenSize.y } ?: 0

val Context.realScreenSize: Point
    get() = display.realSize

val Display.realSize: Point
    get() = Point().also { getRealSize(it) }

/**
 * A null color leaves that bar's color as it is. Drawing system bar backgrounds must be on, and
 * translucent navigation off, for the set colors to show.
 */
fun Window.setBarColors(@ColorInt statusBarColor: Int?, @ColorInt navBarColor: Int?) {
    if (statusBarColor == null && navBarColor == null) return
    if (isLollipopOrLater) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        statusBarColor?.also { this.statusBarColor = it }
        navBarColor?.also { this.navigationBarColor = it }
    }
}

/**
 * By default the status bar goes transparent when immersed, and the navigation bar only when both
 * immerse flags are true.
 */
fun setSystemBarImmerse(
        activity: Activity?,
        isImmerse: Boolean,
        isNavBarImmerse: Boolean,
        isLightStatusBar: Boolean,
        topView: View? = null,
        topMarginDpIfNoImmerse: Float = 0f,
        bottomView: View? = null,
        bottomMarginDpIfNoImmerse: Float = 0f,
        @ColorInt statusBarColor: Int? = if (isImmerse) Color.TRANSPARENT else null,
        @ColorInt navBarColor: Int? = if (isImmerse && isNavBarImmerse) Color.TRANSPARENT else null) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
        return
    }
    activity.window.applySystemBarImmerse(isImmerse, isNavBarImmerse, isLightStatusBar, activity, topView,
            topMarginDpIfNoImmerse, bottomView, bottomMarginDpIfNoImmerse, statusBarColor, navBarColor)
}

fun Window.applySystemBarImmerse(
        isImmerse: Boolean,
        isNavBarImmerse: Boolean,
        isLightStatusBar: Boolean,
        activity: Activity?,
        topView: View?,
        topMarginDpIfNoImmerse: Float,
        bottomView: View?,
        bottomMarginDpIfNoImmerse: Float,
        @ColorInt statusBarColor: Int?,
        @ColorInt navBarColor: Int?) {
    if (isLollipopOrLater) {
        // This replaces every existing visibility flag, so a non-immersed call clears them all,
        // including the light status bar flag.
        decorView.systemUiVisibility = if (isImmerse) {
            var flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (isNavBarImmerse) {
                flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
            flag
        } else {
            0
        }

        // Must come after the assignment above, or that assignment would wipe the light status bar
        // flag again.
        setLightStatusBar(isLightStatusBar, activity)

        // Applies the bar colors, then the top and bottom margins of the given views
        val immerseBarsTask = {
            setBarColors(statusBarColor, navBarColor)
            topView?.run {
                val params = layoutParams as ViewGroup.LayoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // When immersed, the margin is the status bar's pixel height. Otherwise the dp
                    // value is used, for example 8dp at density 3 gives 8*3+0.5=24.5, truncated to
                    // 24px.
                    params.topMargin = when (isImmerse) { true -> getStatusBarHeight(activity); false -> topMarginDpIfNoImmerse.dpToPx() }
                }
                // Setting layoutParams again requests a layout, so the changed margin takes
                // effect.
                layoutParams = params
            }
            bottomView?.run {
                val params = layoutParams as ViewGroup.LayoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // The navigation bar height is used only when both immerse flags are true.
                    // Otherwise the dp value is used.
                    params.bottomMargin = when (isImmerse && isNavBarImmerse) { true -> getNavigationBarHeight(activity); false -> bottomMarginDpIfNoImmerse.dpToPx() }
                }
                layoutParams = params
            }
        }
        // 设置 topMargin 及 bottomMargin，如果放进 MainLooper 的底部则会在 set Window 颜色成功后
        when (BannerApi.shouldPostImmerseTask()) {
            // Posting runs the task after the messages already queued on the decor view's thread.
            true -> this.decorView.post { immerseBarsTask() }
            false -> immerseBarsTask()
        }
    }
}
