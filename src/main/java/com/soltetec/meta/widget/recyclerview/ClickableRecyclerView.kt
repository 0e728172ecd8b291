/*
 * Adds a tap callback to a RecyclerView: a touch listener stores the down position and, on up,
 * fires the callback when the finger moved at most 5 pixels on each axis.
 */
package com.soltetec.meta.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ClickableRecyclerView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(mContext, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f

    /** Fires when the list itself (not an item) is tapped without noticeable movement. */
    @SuppressLint("ClickableViewAccessibility")
    fun setExceptItemClickListener(clickListener: () -> Unit) {
        setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
            }
            if (event != null && event.action == MotionEvent.ACTION_UP && v != null) {
                // Example: down at (100,200) and up at (103,204) fires; up at (106,200) does not.
                // The view also needs a non-zero id.
                if (v.id != 0 && v is RecyclerView && (Math.abs(downX - event.x) <= 5) && Math.abs(downY - event.y) <= 5) {
                    clickListener.invoke()
                }
            }
            // Returning false leaves each event unconsumed, so normal scrolling still runs.
            false
        }
    }
}
