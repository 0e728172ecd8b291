/*
 * Reports scroll events and view visibility changes to a ViewScrollListener. Scroll callbacks are
 * forwarded unchanged. Visibility is tracked separately: updateVisibilityTags stores each shown
 * view's current state in its tag, and reportVisibilityChanges compares against that tag, calling
 * onViewVisible only when the state flips. The tags belong to this class, so anything else using
 * the tags of these views will be overwritten.
 */
package com.soltetec.base.banner.sensor

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.sensors2.ViewScrollListener

class TrackScrollListener(private val params: List<View>, private val listener: ViewScrollListener):
    NestedScrollView.OnScrollChangeListener {

    companion object ViewVisibilityChecker {

        // 是否半屏可见
        fun isHalfVisible(view: View?): Boolean {
            // Returns false for null, for zero width, and for a height under 2 pixels, since 1 / 2
            // gives 0.
            if (view == null) return false
            val halfWidth = view.width
            val halfHeight = view.height / 2
            val rect = Rect()
            var visible = false
            if (halfWidth > 0 && halfHeight > 0) {
                rect.set(0, 0, halfWidth, halfHeight)
                // The rect covers the top half of the view (e.g. 300x200 gives 0,0,300,100); a
                // view with no parent counts as visible.
                visible =  view.parent == null || view.parent.getChildVisibleRect(view, rect, null)
            }
            return visible
        }
    }

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    /**
     * Call this before reportVisibilityChanges to set a baseline; without it, a null tag differs
     * from any Boolean, so the first report fires for every shown view.
     */
    fun updateVisibilityTags() {
        params.filter { it.isShown }.forEach { it.tag = isHalfVisible(it) }
    }

    fun reportVisibilityChanges() {
        params.filter { it.isShown }.forEach {
            val visible = isHalfVisible(it)
            // Fires only on a real change, e.g. a tag of true followed by a check of false, and
            // the new state is stored first so the same state is not reported twice.
            if (visible != it.tag as? Boolean) {
                it.tag = visible
                listener.onViewVisible(it, visible)
            }
        }
    }
}
