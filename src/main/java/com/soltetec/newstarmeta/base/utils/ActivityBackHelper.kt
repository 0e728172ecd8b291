package com.soltetec.newstarmeta.base.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Full-screen helpers for the guide video page: hide the navigation bar and show or hide the
 * status bar.
 */
object ActivityBackHelper {

    /**
     * Hides the navigation bar; a swipe from the edge shows it for a moment (immersive sticky).
     */
    @JvmStatic
    fun hideNavigationBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    @JvmStatic
    fun setStatusBarHide(isHide: Boolean, activity: Activity?) {
        val window = activity?.window ?: return
        if (isHide) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
