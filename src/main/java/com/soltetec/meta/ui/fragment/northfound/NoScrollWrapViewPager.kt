/*
 * A ViewPager that ignores touch unless canScroll is set, and sizes its own height to its tallest
 * child.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollWrapViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Defaults to false, so swipes are blocked until it is set; page changes made from code still
     * work.
     */
    var canScroll = false

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return canScroll && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return canScroll && super.onTouchEvent(event)
    }

    /**
     * 内容自适应高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // Each child is measured with an unspecified height to get its natural height, and the
            // pager is then measured at exactly the tallest one; for example, children of 200 and
            // 350 give 350.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = view.measuredHeight
            if (h > maxHeight) {
                maxHeight = h
            }
        }
        val heightMeasureSpecView = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecView)
    }
}
