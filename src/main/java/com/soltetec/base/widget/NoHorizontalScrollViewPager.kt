/*
 * A ViewPager that rejects every touch and reports it cannot scroll sideways, so swipes never
 * switch pages.
 */
package com.soltetec.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 禁止viewpager的水平滑动
 */
class NoHorizontalScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    /**
     * Returning false here lets child views keep receiving touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
