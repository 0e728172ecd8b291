/*
 * Reserves space after every item except the last and paints the divider drawable into that space.
 * getItemOffsets and onDraw both use isLast, so an item gets a gap exactly when it gets a line.
 * With no drawable, neither the gap nor the line appears.
 */
package com.soltetec.newstar.support.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * List divider between items, but not after the last one. [orientation] is the list's
 * orientation (RecyclerView.VERTICAL draws horizontal lines under the rows). The line is the
 * system list divider until [setDrawable] gives another.
 */
class DividerWithoutLastItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val d = it.getDrawable(0)
        it.recycle()
        d
    }
    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    /**
     * A view counts as last when it has no adapter position (for example while it is being
     * removed) or sits at or past itemCount - 1. With 5 items, position 4 is last. With no
     * adapter, count 0 makes every position last.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider
        if (d == null || isLast(view, parent)) {
            outRect.setEmpty()
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            // The gap equals the drawable's intrinsic size: below the item in vertical lists, to
            // its right in horizontal ones.
            outRect.set(0, 0, 0, d.intrinsicHeight)
        } else {
            outRect.set(0, 0, d.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY keeps the line under its row while the row animates. The
                // line fills the bottom of the decorated bounds, which is the offset reserved in
                // getItemOffsets, and spans the width inside the padding.
                val bottom = bounds.bottom + Math.round(child.translationY)
                d.setBounds(parent.paddingLeft, bottom - d.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                d.setBounds(right - d.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
