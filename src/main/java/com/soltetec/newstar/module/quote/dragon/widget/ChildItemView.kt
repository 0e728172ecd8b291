/*
 * Abstract row view that owns a ChartScroller and settles touch ownership with its parent: a long
 * press stops the parent from intercepting touches, and a highlight change hands them back and
 * then calls the subclass hook onGestureFinished.
 */
package com.soltetec.newstar.module.quote.dragon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dq.ActivityBackHelper
import app.chart3.ChartInteractionListener
import app.chart3.ChartScroller

abstract class ChildItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var mListener: ActivityBackHelper? = null

    var hideListener: ActivityBackHelper? = null

    val mGestureListener: ChartScroller = ChartScroller()

    init {
        mGestureListener.setInteractionListener(object : ChartInteractionListener {
            override fun onLongPressStart() {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            override fun onHighlightChanged(highlighted: Boolean) {
               // This runs on every highlight change, whether highlighted is true or false, and
               // does nothing while the view has no parent.
               if (parent != null) {
                   parent.requestDisallowInterceptTouchEvent(false)
                   onGestureFinished()
               }
            }

        })
        //长按高亮后是否需要自动隐藏 及自动隐藏的延时
        mGestureListener.setAutoHideDelay(false,1500)
    }

    abstract fun onGestureFinished()

    fun setUpdateListener(listener: ActivityBackHelper) {
        mListener = listener
    }
}
