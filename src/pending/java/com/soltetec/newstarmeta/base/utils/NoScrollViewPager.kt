/*
 * ViewPager whose swiping can be switched off. When scrollEnable is false, both touch methods
 * return false without calling the base class, so drags never turn pages. When it is true, the
 * pager behaves normally.
 */
package com.soltetec.newstarmeta.base.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// 创建了一个属性，通过注解JvmField，使得它在Java代码中更易于使用
class NoScrollViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {
    @JvmField
    var scrollEnable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The short-circuit skips the base call entirely while paging is disabled.
        return scrollEnable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollEnable && super.onTouchEvent(ev)
    }

    fun setScrollEnable(enable: Boolean) {
        this.scrollEnable = enable
    }
}
