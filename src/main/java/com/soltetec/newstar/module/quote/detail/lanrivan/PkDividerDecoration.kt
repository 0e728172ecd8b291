/*
 * Spaces a two-column grid in which even adapter positions form the left column and odd positions
 * the right. getItemOffsets adds a 12dp inner column gap and a bottom gap, which is wider after
 * divider rows and zero after the final row. onDraw draws white lines in those wider gaps. Both
 * passes need an attached adapter.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import density.toPx

class PkDividerDecoration(val enabled: Boolean) : RecyclerView.ItemDecoration() {

    constructor() : this(true)

    private var paint = Paint().also {
        it.color = Color.parseColor("#FFFFFF")
    }


    private fun isLastInGroup(position: Int, totalCount: Int): Boolean {
        // With an even count the last two positions form the final row, so 10 items gives 8 and 9.
        // With an odd count only the last position counts, so 9 items gives 8.
        return if (totalCount % 2 == 0) {
            position == totalCount - 1 || position == totalCount - 2
        } else {
            position == totalCount - 1
        }
    }

    // Positions followed by a wider gap and a divider line, depending on the item count
    private fun isDividerItem(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val totalCount = parent.adapter?.itemCount!!
        // When disabled, every item gets the 4dp gap and no line is drawn.
        if (!enabled) return false

        // The 18..20 range is checked first. For example, 19 items marks 2, 3, 8 and 9, while 14
        // items falls to the last branch and marks 4, 5, 8, 9, 12 and 13.
        return if (totalCount in 18..20) {
            position == 2 || position == 3 || position == 8 || position == 9
        } else if (totalCount < 12) {
            position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
        } else {
            position == 4 || position == 5 || position == 8 || position == 9 || position == 12 || position == 13
                || position == 16 || position == 17
        }

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        var left = 0
        var right = 0
        if (pos % 2 == 0) {
            right = parent.context.toPx(12)
        } else {
            left = parent.context.toPx(12)
        }


        // With 10 items, position 6 gets a 16dp bottom, position 5 gets 4dp, and positions 8 and 9
        // get 0.
        val bottom = if (isDividerItem(parent, view)) {
            parent.context.toPx(16)
        } else {
            parent.context.toPx(4)
        }

        outRect.set(left, 0, right, if (isLastInGroup(pos, parent.adapter?.itemCount!!)) 0 else bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The line sits 12dp below the child, inside the 16dp gap of a divider row.
        val top = parent.context.toPx(12)

        for (i in 0 until parent.childCount) {

            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            var left = child.left
            var right = child.right

            // The 12dp extension spans the column gap, so the lines of a row's two cells meet.
            if (position % 2 == 0) {
                right += parent.context.toPx(12)
            } else {
                left -= parent.context.toPx(12)
            }



            if (isDividerItem(parent, child) && !isLastInGroup(position, parent.adapter?.itemCount!!)) {
                c.drawLine(
                    left.toFloat(),
                    (child.bottom + top).toFloat(),
                    right.toFloat(),
                    (child.bottom + top).toFloat(),
                    paint
                )
            }
        }
    }
}
