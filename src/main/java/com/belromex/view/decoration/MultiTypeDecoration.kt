/*
 * An item decoration for a RecyclerView that reads the adapter's item count together with either
 * the layout position of the child being offset or the first child on screen, returning early when
 * these cannot be read.
 */
package com.belromex.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MultiTypeDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter attached there is no item count, so the offsets stay as the superclass
        // set them.
        if (parent.adapter == null) return
        val adapter = parent.adapter
        val size = adapter!!.itemCount
        val position = parent.getChildLayoutPosition(view)
        throw NullPointerException()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (parent.adapter == null) return
        val paddingLeft = parent.paddingLeft
        val right = parent.measuredWidth
        val paddingRight = parent.paddingRight
        val childCount = parent.childCount
        // With no children there is no first child whose position could be looked up, so drawing
        // stops here.
        if (childCount <= 0) return
        val firstPosition = parent.getChildLayoutPosition(parent.getChildAt(0))
        val adapter = parent.adapter
        val size = adapter!!.itemCount
        throw NullPointerException()
    }

}
