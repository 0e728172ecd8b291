package com.soltetec.widget.clearscreenhelper.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import clearscreen.ClearScreenContainer
import clearscreen.ClearScreenListener
import clearscreen.ClearSide
import clearscreen.PositionCallback

/**
 * Root layout of the live room: a RelativeLayout that also serves as the clear-screen container,
 * so a swipe across the room slides the overlay views away. The swipe can be switched off.
 */
class RelativeRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ClearScreenContainer {

    private val gesture = ClearGestureDelegate(this)

    fun setEnableClear(enable: Boolean) {
        gesture.enabled = enable
    }

    override fun setClearSide(side: ClearSide) {
        gesture.side = side
    }

    override fun setIPositionCallBack(listener: PositionCallback) {
        gesture.positionCallback = listener
    }

    override fun setIClearEvent(listener: ClearScreenListener) {
        gesture.clearListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gesture.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        gesture.onTouchEvent(event) || super.onTouchEvent(event)
}
