/*
 * RecyclerView that asks its ancestors not to intercept on every touch event it dispatches;
 * repeating this each time matters because a parent clears that request when an ACTION_DOWN
 * arrives.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不拦截事件的RecycleView
 */
class NoInterceptRecycleView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
