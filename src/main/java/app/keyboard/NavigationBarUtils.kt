/*
 * Reads the current height of the system navigation bar background view found under the given
 * view, falling back to 0.
 */
package app.keyboard

import android.view.View

/**
 * 获取底部导航栏高度
 */

object NavigationBarUtils {
    /**
     * 获取导航栏高度
     *
     * @param view 目标控件
     * @return 导航栏高度，获取失败时为 0
     */
    @JvmStatic
    fun getNavigationBarHeight(view: View): Int {
        // If no such view is found, reading height on the null result throws, and the catch turns
        // that into 0.
        return try {
            val navigationBarView = view.findViewById<View>(
                    android.R.id.navigationBarBackground)
            navigationBarView.height
        } catch (e: Exception) {
            0
        }
    }
}
