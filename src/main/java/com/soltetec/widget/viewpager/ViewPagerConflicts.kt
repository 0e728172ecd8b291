/*
 * Asks the parent not to intercept touches from the moment a gesture goes down, allows
 * interception again when the gesture is cancelled, and leaves paging to the standard dispatch.
 */
package com.soltetec.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that keeps its parent from intercepting touches while a gesture is in progress.
 */
class ViewPagerConflicts : ViewPager{

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
