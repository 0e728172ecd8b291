/*
 * Callback contract for a view's visibility changes and for its scroll offsets, new and old.
 */
package app.sensors2

import android.view.View

interface ViewScrollListener {
    fun onViewVisible(view: View, visible: Boolean)
    fun onScrollChange(
        scrollView: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    )
}
