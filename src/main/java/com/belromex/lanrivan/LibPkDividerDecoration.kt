/*
 * Lays out a two-column grid with a gap between the columns, extra space under chosen rows, and
 * white lines drawn in that space. getItemOffsets and onDraw both use shouldDrawDivider and
 * isLastOfRow, so the lines land in the rows that received the taller bottom offset. Which
 * positions get a divider depends on showDivider, on whether the stock is a Beijing stock, and on
 * the adapter's item count.
 */
package com.belromex.lanrivan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.quote.util2.StockQuoteUtils

import com.lorneza.data.Stock

import util.log.DensityUtil

class LibPkDividerDecoration(val showDivider: Boolean, val stock: Stock?) : RecyclerView.ItemDecoration() {
    private var paint = Paint()

    init {
        paint.color = Color.parseColor("#FFFFFF")
    }

    /**
     * True for the final row of a two-column grid. For example, a count of 8 marks positions 6 and
     * 7, while a count of 7 marks only position 6.
     */
    private fun isLastOfRow(position: Int, count: Int): Boolean {
        return if (count % 2 == 0) {
            position == count - 1 || position == count - 2
        } else {
            position == count - 1
        }
    }

    /**
     * Positions come in pairs so that both cells of a row share the same bottom offset. For
     * example, a count of 15 falls in the last branch, and rows holding 4/5, 8/9 and 12/13 get
     * dividers.
     */
    private fun shouldDrawDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        // The !! throws if no adapter is attached.
        val count = parent.adapter!!.itemCount
        // With showDivider false, every row except the last gets only the 4dp bottom offset.
        if (!showDivider) return false
        if (StockQuoteUtils.isBeijingStock(stock)) {
            return (position == 2 || position == 3 || position == 8 || position == 9)
        }
        return if (18 <= count && count < 21) {
            (position == 2 || position == 3 || position == 8 || position == 9)
        } else if (count < 12) {
            (position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11)
        } else {
            (position == 4 || position == 5 || position == 8 || position == 9 || position == 12 || position == 13 || position == 16 || position == 17)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        var leftSpace = 0
        var rightSpace = 0

        // Even positions are the left column, so their 12dp goes on the right and odd positions
        // take theirs on the left, which leaves a 24dp gap in the middle.
        if (position % 2 == 0) {
            rightSpace = DensityUtil.dpToPx(parent.context, 12)
        } else {
            leftSpace = DensityUtil.dpToPx(parent.context, 12)
        }

        var bottomSpace = if (shouldDrawDivider(parent, view)) {
            DensityUtil.dpToPx(parent.context, 16)
        } else {
            DensityUtil.dpToPx(parent.context, 4)
        }

        val count = parent.adapter!!.itemCount
        // The final row gets no bottom space, even where it would qualify for a divider.
        bottomSpace = if (isLastOfRow(position, count)) 0 else bottomSpace

        outRect.set(leftSpace, 0, rightSpace, bottomSpace)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // The line sits 12dp below the child, inside the 16dp bottom offset that divider rows
        // receive.
        val marginTop = DensityUtil.dpToPx(parent.context, 12)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            var left = child.left
            var right = child.right

            // Stretching into the 12dp side offset makes the two halves of a row's line meet
            // across the middle gap.
            if (position % 2 == 0) {
                right += DensityUtil.dpToPx(parent.context, 12)
            } else {
                left -= DensityUtil.dpToPx(parent.context, 12)
            }


            // The isLastOfRow check matches the zero bottom offset, so no line is drawn under the
            // final row.
            if (shouldDrawDivider(parent, child) && !isLastOfRow(position, parent.adapter!!.itemCount)) {
                canvas.drawLine(
                    left.toFloat(),
                    (child.bottom + marginTop).toFloat(),
                    right.toFloat(),
                    (child.bottom + marginTop).toFloat(),
                    paint
                )
            }
        }
    }
}
