/*
 * Extends ViewPager to report a leftward drag on the last page. dispatchTouchEvent records where
 * each touch starts. onTouchEvent compares every move against that point and calls the listener
 * while the drag exceeds criticalValue pixels.
 */
package com.soltetec.jupiter.guide

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SideViewPager @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {

    private var criticalValue = 200

    private var lastTouchX = 0

    private var sideListener: LastPageListener? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Recorded here because dispatchTouchEvent sees each event delivered to the pager before
        // the pager handles it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.x.toInt()
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // swiping left past the threshold on the last page notifies the listener
        if (event.action == MotionEvent.ACTION_MOVE && lastTouchX - event.x > criticalValue) {
            // For example, a touch down at x=500 that moves to x=250 gives 500-250=250 > 200, so
            // the listener fires on the last page. It fires again on each further move, which is
            // why the adapter guards finishGuide.
            if (currentItem == adapter!!.count - 1) {
                sideListener?.onLastPageSwiped()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCriticalValue(value: Int) {
        criticalValue = value
    }

    fun setOnSideListener(listener: LastPageListener?) {
        sideListener = listener
    }

    interface LastPageListener {
        fun onLastPageSwiped()
    }
}
