/*
 * A RecyclerView that records where each gesture starts and ends in raw screen coordinates. On
 * release it stores the vertical drift, but only when the move was more vertical than horizontal.
 * isDriftingUp and isDriftingDown read that drift. Both touch overrides only record positions and
 * then hand the event to RecyclerView unchanged, so scrolling behaves as usual.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class MicroRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Start and end points use rawX/rawY, which are screen-relative, so they stay comparable even
     * if the list scrolls during the gesture.
     */
    var startX = 0f
    var startY = 0f

    var endX = 0f
    var endY = 0f

    /** 手指按下位移 */
    var mDrift = 0f

    /**
     * 是否向上拉
     *
     */
    fun isDriftingUp() = mDrift > 0f

    /**
     * 是否向下拉
     */
    fun isDriftingDown() = mDrift < 0f


    /**
     * The down point is also recorded here, because the intercept pass sees ACTION_DOWN even when
     * a child handles it and onTouchEvent never receives it.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        e?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = rawX
                    startY = rawY
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = rawX
                    startY = rawY
                }
                MotionEvent.ACTION_UP -> {
                    endX = rawX
                    endY = rawY
                    // Example: start (100,500), end (120,300) gives |20| < |200|, so mDrift = 200
                    // and isDriftingUp() is true. A mostly horizontal release leaves mDrift at its
                    // previous value.
                    if (abs(endX - startX) < abs(endY - startY)) {
                        mDrift = startY - endY
                    }
                }
            }
        }

        return super.onTouchEvent(e)
    }

}
