/*
 * Detects visibility changes for a list of views and forwards NestedScrollView scroll events to a
 * ScrollListener. dispatchVisibility checks only views that are currently shown, keeps each view's
 * last visibility in its tag, and notifies the listener only when that value changes. Both
 * lateinit fields must be set before dispatchVisibility or onScrollChange runs.
 */
package com.soltetec.basemeta.banner.sensor

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import app.banner2.ScrollListener

class TrackScrollListener : NestedScrollView.OnScrollChangeListener {
    private lateinit var views: List<View>
    private lateinit var visibilityListener: ScrollListener

    fun dispatchVisibility() {
        val filterViews = mutableListOf<View>()
        for (view in views) {
            if (view.isShown) {
                filterViews.add(view)
            }
        }

        for (child in filterViews) {
            val isVisible = isViewVisible(child)
            // A missing or non-Boolean tag reads as null, so the first check of each view always
            // reports.
            val lastVisible = child.tag as? Boolean

            if (isVisible != lastVisible) {
                child.tag = isVisible
                visibilityListener.onVisibilityChanged(child, isVisible)
            }
        }
    }

    companion object {
        private fun isViewVisible(view: View?): Boolean {
            if (view == null) {
                return false
            }

            val viewWidth = view.width
            // Only the top half counts: a 300px-tall view tests the rect 0,0 to width,150, so it
            // counts as visible once any part of that top half lies inside its parent's visible
            // area.
            val viewHeight = view.height / 2
            val rect = Rect()

            return if (viewWidth > 0 && viewHeight > 0) {
                rect.set(0, 0, viewWidth, viewHeight)
                // A view with no parent counts as visible whenever it has a size.
                view.parent == null || view.parent.getChildVisibleRect(view, rect, null)
            } else false
        }
    }

    /**
     * This only forwards the scroll and does not call dispatchVisibility.
     */
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        visibilityListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
