/*
 * Makes a view's click action depend on both time and finger movement. A touch listener records
 * where the finger went down and judges the lift. A throttled click listener then runs the block
 * only if that last touch was judged a click.
 */
package app.live

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.support.numbers.setThrottleClickListener
import kotlin.jvm.internal.Ref

/**
 * The touch listener returns false, so the view still dispatches its own click after ACTION_UP has
 * updated isClick; a null time falls back to 1500 ms.
 */
@SuppressLint("ClickableViewAccessibility")

fun View.setDebouncedClick(time: Long? =1500L, block: (() -> Unit)) {
    val startX = Ref.FloatRef()
    val startY = Ref.FloatRef()
    val isClick = Ref.BooleanRef()
    isClick.element = true
    setOnTouchListener{ view, event ->
        handleTouch(startX,startY,isClick,view,event)
    }
    setThrottleClickListener(interval = time ?: 1500L){
        if(isClick.element){
            block.invoke()
        }
    }
}

// A touch that moved 10px or more between down and up is not treated as a click.
private fun handleTouch(startX: Ref.FloatRef, startY: Ref.FloatRef, isClick: Ref.BooleanRef, view: View, event: MotionEvent): Boolean {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            startX.element = event.x
            startY.element = event.y
        }
        MotionEvent.ACTION_UP -> {
            val endX = event.x
            val endY = event.y
            val distance = Math.sqrt(
                Math.pow((endX - startX.element).toDouble(), 2.0) +
                        Math.pow((endY - startY.element).toDouble(), 2.0)
            )
            // Down at (0,0) and up at (6,8) gives distance 10, so isClick becomes false.
            isClick.element = distance < 10
        }
    }
    return false // Allow click to be dispatched
}
