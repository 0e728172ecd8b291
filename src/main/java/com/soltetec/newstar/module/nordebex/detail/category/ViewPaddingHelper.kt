package com.soltetec.newstar.module.nordebex.detail.category

import android.view.View
import android.view.ViewGroup

/**
 * Moves views of the 天眼 pages below the translucent status bar (or below other content) by
 * setting their top padding or top margin. Null views are ignored.
 */
class ViewPaddingHelper {

    /** Sets the top padding to [top] pixels, keeping the other paddings. */
    fun applyTopPadding(view: View?, top: Int) {
        view ?: return
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Sets the top margin to [top] pixels when the view's parent supports margins. */
    fun applyTopMargin(view: View?, top: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        view.layoutParams = params
    }

    companion object {
        @JvmField
        val adjuster = ViewPaddingHelper()

        /** Pushes the view's content down by the status bar height. */
        fun applyStatusBarOffset(view: View?, statusBarHeight: Int) {
            adjuster.applyTopPadding(view, statusBarHeight)
        }
    }
}
