/*
 * A ViewPager whose swipe paging can be switched off at runtime through setScrollEnable; it starts
 * enabled.
 */
package com.soltetec.newstar.base.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    private var scrollEnabled = true // 默认可滑动

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // When disabled, both touch hooks return false without calling ViewPager, so drags reach
        // children and never change the page.
        return scrollEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return scrollEnabled && super.onTouchEvent(event)
    }

    // 设置ViewPager是否可以滑动
    fun setScrollEnable(scrollEnable: Boolean) {
        this.scrollEnabled = scrollEnable
    }
}
