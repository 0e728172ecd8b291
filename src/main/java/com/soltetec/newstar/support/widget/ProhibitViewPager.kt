/*
 * A ViewPager whose swiping can be turned off. When canScroll is false, both touch methods return
 * false without calling super, so the pager neither intercepts nor handles drags.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ProhibitViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * This flag is read on every event, so changing it takes effect at once.
     */
    var canScroll = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {

        return canScroll && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return canScroll && super.onTouchEvent(event)
    }
}
