/*
 * Bubble chart that records where each touch starts and, while the view's scaleX is above 1, keeps
 * the parent from intercepting moves; every event still reaches the base chart.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.chartingmeta.charts.BubbleChart

class CusBubbleChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : BubbleChart(context, attrs, defStyle) {

    var downPoint = PointF()

    override fun onTouchEvent(evt: MotionEvent): Boolean {
        when (evt.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.x = evt.x
                downPoint.y = evt.y
            }
            MotionEvent.ACTION_MOVE -> if (scaleX > 1f) {
                //放大的时候,可以上下左右滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The base chart's return value decides whether later events of the gesture are delivered
        // here.
        return super.onTouchEvent(evt)
    }

}
