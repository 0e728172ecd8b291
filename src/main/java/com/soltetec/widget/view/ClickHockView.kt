package com.soltetec.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * Consumes every touch event so that nothing behind it receives clicks.
 */
class ClickHockView : LinearLayoutCompat {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returning true claims every gesture, so taps on this view never reach views underneath it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
