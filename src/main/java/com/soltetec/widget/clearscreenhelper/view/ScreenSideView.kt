package com.soltetec.widget.clearscreenhelper.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import clearscreen.ClearScreenContainer
import clearscreen.ClearScreenListener
import clearscreen.ClearSide
import clearscreen.PositionCallback

/**
 * Full-screen transparent layer that [clearscreen.ClearScreenHelper] puts on top of an activity
 * when no container is given; it turns swipes into the clear-screen movement.
 */
class ScreenSideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClearScreenContainer {

    private val gesture = ClearGestureDelegate(this)

    override fun setClearSide(side: ClearSide) {
        gesture.side = side
    }

    override fun setIPositionCallBack(listener: PositionCallback) {
        gesture.positionCallback = listener
    }

    override fun setIClearEvent(listener: ClearScreenListener) {
        gesture.clearListener = listener
    }

    /**
     * The layer lies over the whole activity, so touches are passed on to the activity's content
     * until a swipe starts; from then on the content gets a cancel and the swipe stays here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val content = (parent as? ViewGroup)?.getChildAt(0)?.takeIf { it !== this }
        val wasDragging = gesture.isDragging
        gesture.onTouchEvent(ev)
        when {
            // The swipe owns the rest of the gesture, including its UP.
            wasDragging -> Unit
            gesture.isDragging -> if (content != null) {
                val cancel = MotionEvent.obtain(ev)
                cancel.action = MotionEvent.ACTION_CANCEL
                content.dispatchTouchEvent(cancel)
                cancel.recycle()
            }
            else -> content?.dispatchTouchEvent(ev)
        }
        return true
    }
}
