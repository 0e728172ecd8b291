/*
 * A ViewPager whose drag paging can be switched off with setSwipeEnable. When swiping is off, move
 * events are refused in both intercept and touch handling, while other actions such as down and up
 * still reach the ViewPager.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager

class SwipeViewPager : ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until it is disabled.
     */
    private var swipeEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev)
        } else {
            val action = MotionEventCompat.getActionMasked(ev)
            if (action == MotionEvent.ACTION_MOVE) {
                return false
            }
            // Non-move events still go through the parent's intercept logic, and through its touch
            // handler when it would intercept, so it keeps seeing them; returning false lets
            // children keep receiving the gesture.
            if (super.onInterceptTouchEvent(ev)) {
                super.onTouchEvent(ev)
            }
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            return super.onTouchEvent(ev)
        } else {
            val action = MotionEventCompat.getActionMasked(ev)
            if (action == MotionEvent.ACTION_MOVE) {
                return false
            }
            return super.onTouchEvent(ev)
        }
    }

    fun setSwipeEnable(enabled: Boolean) {
        this.swipeEnabled = enabled
    }
}
