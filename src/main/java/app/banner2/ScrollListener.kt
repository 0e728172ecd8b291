package app.banner2

import android.view.View

/**
 * Receives visibility changes and scroll-position changes of a view, with current and previous
 * scroll origins.
 */
interface ScrollListener {

    /**
     * 可视区域改变监听
     * @param view View
     * @param visible Boolean
     */
    fun onVisibilityChanged(view: View, visible: Boolean)

    /**
     * Called when the scroll position of this view changes.
     *
     * @param v The view whose scroll position has changed.
     * @param scrollX Current horizontal scroll origin.
     * @param scrollY Current vertical scroll origin.
     * @param oldScrollX Previous horizontal scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )

}
