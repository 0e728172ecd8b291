package com.soltetec.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.quote.util2.StatusBarUtils

/**
 * Status bar helpers shared by the app's screens: bar height, bar colour, transparent / immersive
 * bars and the icon colour ("dark mode" = dark icons for light pages). Vendor specific icon
 * switching (Meizu, MIUI) goes through [StatusBarUtils].
 */
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        if (context == null) return 0
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Content is laid out behind a transparent status bar.
     */
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setTransparent(activity: Activity?) {
        makeStatusBarTransparent(activity)
    }

    /**
     * Undoes [makeStatusBarTransparent] and [setFullscreen]: the content goes back below the bar.
     */
    @JvmStatic
    fun resetSystemUiVisibility(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * @param dark true for dark icons on a light bar, false for light icons
     */
    @JvmStatic
    fun setStatusBarDarkMode(dark: Boolean, activity: Activity?) {
        activity ?: return
        val decor = activity.window.decorView
        val fullScreen = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0
        StatusBarUtils.setStatusBarLightMode(dark, fullScreen, activity)
    }

    /**
     * @param isLight true for dark icons on a light page
     * @param immerse true to lay the content out behind the status bar
     */
    @JvmStatic
    fun setLightStatusBarMode(isLight: Boolean, immerse: Boolean, activity: Activity?) {
        activity ?: return
        StatusBarUtils.setStatusBarLightMode(isLight, immerse, activity)
    }

    @JvmStatic
    fun setLightStatusBarMode(activity: Activity?, isLight: Boolean, immerse: Boolean) {
        setLightStatusBarMode(isLight, immerse, activity)
    }

    /** Same as [setLightStatusBarMode]; kept for the callers that use this name. */
    @JvmStatic
    fun setStatusBarLightMode(isLight: Boolean, immerse: Boolean, activity: Activity?) {
        setLightStatusBarMode(isLight, immerse, activity)
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) {
        activity ?: return
        setStatusBarColorFull(activity, ContextCompat.getColor(activity, colorRes))
    }

    @JvmStatic
    fun setStatusBarColorCompat(activity: Activity?, @ColorRes colorRes: Int) {
        setStatusBarColor(activity, colorRes)
    }

    @JvmStatic
    fun setStatusBarColorFull(activity: Activity?, @ColorInt color: Int) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Landscape players hide the status bar; portrait shows it again.
     */
    @JvmStatic
    fun setFullscreen(fullscreen: Boolean, activity: Activity?) {
        val window = activity?.window ?: return
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Makes the bar transparent and pushes [view] (or, when null, the content root's first child)
     * down by the bar height, so the page starts below the status bar.
     */
    @JvmStatic
    fun addStatusBarMarginDefault(activity: Activity?, view: View?) {
        activity ?: return
        makeStatusBarTransparent(activity)
        val target = view
            ?: (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0))
            ?: return
        val params = target.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += getStatusBarHeight(activity)
        target.layoutParams = params
    }
}
