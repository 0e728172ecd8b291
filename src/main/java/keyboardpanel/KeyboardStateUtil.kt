package keyboardpanel

import android.app.Activity
import android.graphics.Rect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * What covers the bottom of an activity's window: the input method (by window insets), anything
 * at all (the visible frame is shorter than the window), or just the navigation bar. A null or
 * detached activity reports false for all three.
 */
object KeyboardStateUtil {

    /** The system reports the IME as shown (window insets). */
    @JvmStatic
    fun isImeVisible(activity: Activity?): Boolean {
        val decor = activity?.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decor) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    /** Something covers the bottom of the window (a soft keyboard, or the navigation bar). */
    @JvmStatic
    fun isSoftInputVisible(activity: Activity?): Boolean = coveredHeight(activity) > 0

    /** What covers the bottom is no taller than the navigation bar, so it is not a keyboard. */
    @JvmStatic
    fun isNavBarVisible(activity: Activity?): Boolean {
        val covered = coveredHeight(activity)
        if (covered <= 0) return false
        return covered <= navigationBarHeight(activity!!)
    }

    private fun coveredHeight(activity: Activity?): Int {
        val decor = activity?.window?.decorView ?: return 0
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        val height = decor.rootView.height
        if (height <= 0) return 0
        return (height - frame.bottom).coerceAtLeast(0)
    }

    private fun navigationBarHeight(activity: Activity): Int {
        val res = activity.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /* The names the switch helper uses for the same three checks. */

    @JvmStatic
    fun isKeyboardShowing(activity: Activity?): Boolean = isImeVisible(activity)

    @JvmStatic
    fun isPanelShowing(activity: Activity?): Boolean = isSoftInputVisible(activity)

    @JvmStatic
    fun isImeShowing(activity: Activity?): Boolean = isNavBarVisible(activity)
}
