/*
 * Wraps a loop ViewPager so that swiping can be switched off through swipeEnable, while taps and
 * other non-move touch events still reach the pager.
 */
package com.belromex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.nortevio.loop.viewpager.LoopViewPager

/**
 * Description: 可禁用左右滑动的循环ViewPager
 */
class SwipeLoopViewPager : LoopViewPager {

    //是否可以滑动
    var swipeEnable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnable) {
            super.onInterceptTouchEvent(ev)
        } else { //不拦截滑动事件
            // With swiping off, move events are never passed on, so no drag can start; for other
            // actions, if the superclass wants to intercept, the event is fed to its onTouchEvent
            // so its touch state stays in step, yet false is returned so children still get the
            // event.
            if (ev.action != MotionEvent.ACTION_MOVE) {
                val intercept = super.onInterceptTouchEvent(ev)
                if (intercept) {
                    super.onTouchEvent(ev)
                }
            }
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnable) {
            super.onTouchEvent(ev)
        } else {
            // Move events are reported as unhandled; for any other action the superclass decides.
            ev.actionMasked != MotionEvent.ACTION_MOVE && super.onTouchEvent(ev)
        }
    }

}
