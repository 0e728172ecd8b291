/*
 * Keeps horizontal drags inside this RecyclerView while letting clearly vertical drags go to the
 * parent. On touch down it blocks parent interception. Each move compares the distance from the
 * down point against the system touch slop and re-enables interception only for vertical movement.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * 单独横向滚动的RecyclerView
 */
class HorizontalScrollRecyclerView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    private var touchSlop: Int = 0
    private var downX: Int = 0
    private var downY: Int = 0


    init {
        initTouchSlop(context)
    }

    private fun initTouchSlop(context: Context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x.toInt()
                downY = e.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetY = e.y.toInt()
                val offsetX = e.x.toInt()
                // Example with slop 8: moving 20 down and 10 across gives 20 > 8 and 10 < 16, so
                // the parent may take over. Moving 16 or more across keeps the gesture here.
                if (Math.abs(offsetY - downY) > touchSlop
                    && Math.abs(offsetX - downX) < touchSlop * 2
                ) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onTouchEvent(e)
    }
}
