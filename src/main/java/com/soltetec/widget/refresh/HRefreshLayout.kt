/*
 * Wraps a horizontal refresh layout so that it keeps horizontal drags and lets its parent take
 * vertical ones. On each move it compares how far the touch has moved on each axis since the
 * previous event. It then sets the parent's disallow-intercept flag to match. flag records that a
 * horizontal drag has started in the current gesture.
 */
package com.soltetec.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.support.numbers.dpToPx
import extensions.dpToPx
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout

/**
 * 只能左右滑的下拉刷新控件
 */
class  HRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalRefreshLayout(context, attrs, defStyleAttr) {

    private var lastX: Int = 0
    private var lastY: Int = 0
    var flag = false
    private val touchSlop = 5


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev!!.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                flag = false
                lastX = x
                lastY = y
                this.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                var dx = 0
                dx += Math.abs(x - lastX)
                var dy = 0
                dy += Math.abs(y - lastY)


                // The distances are measured from the previous event, not from ACTION_DOWN,
                // because lastX and lastY are updated at the end of every move. For example, dx=30
                // and dy=10 gives 30 >= 20, a horizontal drag if 30 also exceeds the
                // dpToPx(touchSlop) threshold. dx=10 and dy=30 gives the parent the event. dx=12
                // and dy=10 matches neither branch.
                if (dx >= dy * 2 && dx > dpToPx(touchSlop)) {
                    flag = true
                    this.parent.requestDisallowInterceptTouchEvent(true)
                } else if (dy >= dx * 2 && dy > dpToPx(touchSlop)) {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                } else if (!flag) {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }

                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_CANCEL -> flag = false
            MotionEvent.ACTION_UP -> flag = false
        }
        return super.dispatchTouchEvent(ev)
    }
}
