/*
 * ViewPager whose drag paging can be switched off with setSwipeEnable. When it is off, move events
 * are refused in both the intercept and touch handlers, while other events still reach the
 * ViewPager code.
 */
package com.belromex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager

class LibSwipeViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var swipeEnabled = true

    fun setSwipeEnable(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Non-move events are still offered to the parent logic, and if it would intercept,
            // the event is also fed to its onTouchEvent; returning false keeps the gesture with
            // the children.
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                if (super.onInterceptTouchEvent(ev)) {
                    super.onTouchEvent(ev)
                }
            }
            false
        }
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else {
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        }
    }
}
