/*
 * A LoopViewPager with two switches. When swiping is off, move events are neither intercepted nor
 * handled, while down, up and other events still go to the superclass. When canMeasure is on, the
 * pager takes the height of its tallest child instead of the height given by its parent.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import com.nortevio.loop.viewpager.LoopViewPager

open class SwipeLoopViewPager : LoopViewPager {

    private var swipeEnabled2 = true
    private var canMeasure: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled2) {
            try {
                // An IllegalArgumentException thrown here by the superclass makes the method
                // return false, so the pager does not intercept.
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                // Errors thrown by the superclass while intercepting are ignored
                false
            }
        } else {
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                // When the superclass would intercept a non-move event, the event is passed to its
                // onTouchEvent, but the method still returns false so children keep getting the
                // gesture.
                if (super.onInterceptTouchEvent(ev)) {
                    super.onTouchEvent(ev)
                }
            }
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!canMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Each attached child is measured with the given width and an unbounded height, and
            // the largest height is then applied exactly; for example, children of 120 and 200 px
            // give the pager 200 px.
            val count = childCount
            var maxHeight = 0
            var h: Int
            for (i in 0 until count) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                h = child.measuredHeight
                if (h > maxHeight) maxHeight = h
            }
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY))
        }

    }

    /**
     * This does not request a layout, so it takes effect at the next measure pass.
     */
    fun setCanMeaSure(canMeasure: Boolean) {
        this.canMeasure = canMeasure
    }

    fun setSwipeEnable(swipeEnabled: Boolean) {
        this.swipeEnabled2 = swipeEnabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled2) {
            super.onTouchEvent(ev)
        } else {
            // With swiping off, every move is refused and other events keep the superclass's
            // result.
            if (ev.action != MotionEvent.ACTION_MOVE) {
                if (super.onTouchEvent(ev)) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
}
