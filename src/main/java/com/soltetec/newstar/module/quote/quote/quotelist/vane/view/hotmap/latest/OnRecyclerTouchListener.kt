/*
 * Routes touches on the heat-map RecyclerView to the HotRectItemView of the row under the finger.
 * Touches right of touchStartX are intercepted, and the parent is told not to intercept.
 * onTouchEvent then shifts x by touchStartX, finds the row whose ZenneTixData.rect holds the
 * point, and forwards the shifted point to that row's view. The hit test relies on each item's
 * rect already holding its row band, as HotRectItemView.setData and onSizeChanged set it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.latest

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot.PlateHotAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HotRectItemView
import zennetix.ZenneTixData

class OnRecyclerTouchListener : RecyclerView.OnItemTouchListener {

    var items: MutableList<ZenneTixData> = arrayListOf()
    /**
     * Left margin in pixels: touches at or left of it pass through, and x is shifted by it to
     * match coordinates inside the row view.
     */
    private var touchStartX: Int = dpToPx(66)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        rv.parent ?: return false
        when (e.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                if (e.x <= touchStartX) {
                    return false
                }
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> rv.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning true sends the rest of the gesture to onTouchEvent instead of the
        // RecyclerView's own handling.
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val action = e.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // y stays in RecyclerView coordinates and is compared with row bands whose top is
            // index times height; with 150 px rows, y 320 hits row 2.
            val x = e.x - touchStartX
            val index = findHitIndex(x, e.y)
            if (index in 0 until items.size) {
                val adapter = rv.adapter as PlateHotAdapter
                // id of the HotRectItemView inside the item layout
                val itemView = adapter.getViewByPosition(rv, index, R.id.layout_rec)
                (itemView as? HotRectItemView)?.notifyTouchListener(x, e.y)
            }
        }
    }

    /**
     * Linear scan returning the first row band that contains the point, or -1.
     */
    private fun findHitIndex(x: Float, y: Float): Int {
        items.forEachIndexed { index, it ->
            if (it.rect.contains(x, y)) {
                return index
            }
        }
        return -1
    }

    /**
     * Disallow requests are ignored by this listener.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
