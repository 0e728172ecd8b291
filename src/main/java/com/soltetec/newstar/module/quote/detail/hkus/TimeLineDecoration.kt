/*
 * Draws a vertical timeline down the left side of each RecyclerView item. getItemOffsets reserves
 * a left strip, and onDraw then places a dot a fixed distance below each visible child's top, with
 * divider-colored line segments above and below it. The item at adapter position 0 gets no segment
 * above its dot, so the line starts at the first dot. One shared Paint is recolored before each
 * shape.
 */
package com.soltetec.newstar.module.quote.detail.hkus

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import com.soltetec.common.data.R

class TimeLineDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val lineColor by lazy {
        context.getColorCompat(R.color.timeline_line)
    }

    private val dividerColor by lazy {
        context.getColorCompat(R.color.divider)
    }

    /**
     * Converted to pixels once, when the decoration is built. dotRadius and paint.strokeWidth
     * together set the gap left around each dot.
     */
    private val dotRadius = 3.dpToPx()

    private val topOffset = 18.dpToPx()

    private val leftOffset = 17.dpToPx()

    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = lineColor
            strokeWidth = 0.5f.dpToPx().toFloat()
            isAntiAlias = true
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This inset is what layoutManager.getLeftDecorationWidth returns in onDraw, so the line's
        // x position follows leftOffset.
        outRect.left = leftOffset
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // x is the decoration width measured from the RecyclerView's left edge, not from the
            // child, so every item's dot and line share one column.
            val left = layoutManager!!.getLeftDecorationWidth(childView)
            val adapterPosition = parent.getChildAdapterPosition(childView)
            // This reset is needed because the previous iteration left the paint set to
            // dividerColor.
            paint.color = lineColor
            val dotCenterY = childView.top + topOffset
            c.drawCircle(left.toFloat(), dotCenterY.toFloat(), dotRadius.toFloat(), paint)
            paint.color = dividerColor
            // getChildAdapterPosition returns NO_POSITION (-1) for a child with no adapter
            // position, and such a child takes the else branch and gets both segments.
            if (adapterPosition == 0) {
                // The segment starts strokeWidth + dotRadius below the dot's centre. With a 3dp
                // radius and a 0.5dp stroke, that is 3.5dp below.
                c.drawLine(
                    left.toFloat(),
                    (dotCenterY + paint.strokeWidth + dotRadius).toFloat(),
                    left.toFloat(),
                    childView.bottom.toFloat(),
                    paint
                )
            } else {
                c.drawLine(
                    left.toFloat(),
                    (dotCenterY + paint.strokeWidth + dotRadius).toFloat(),
                    left.toFloat(),
                    childView.bottom.toFloat(),
                    paint
                )
                // This upper segment runs from the child's top down to just above the dot, joining
                // the previous item's lower segment.
                c.drawLine(
                    left.toFloat(),
                    childView.top.toFloat(),
                    left.toFloat(),
                    (dotCenterY - paint.strokeWidth - dotRadius).toFloat(),
                    paint
                )
            }
        }
    }

    /**
     * Nothing is drawn above the children. All timeline drawing happens in onDraw, beneath the
     * item views.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
