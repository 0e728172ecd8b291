/*
 * Gives each grid cell left, right, top and bottom offsets from its column and row, so every cell
 * in a row gives up the same total width while neighbours add up to one full gap. The column count
 * and position come from the layout manager unless a fixed count is set. onDraw calls
 * getItemOffsets again for each visible child and paints those areas when a colour was set.
 * Builder gathers the values and calls the protected constructor.
 */
package com.soltetec.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps between the cells of a grid: [horizontalSpace] between columns and [verticalSpace]
 * between rows (pixels). With includeEdge the same gaps also go around the outside. The gaps are
 * filled with the colour when one is given. The column count comes from the grid layout manager
 * unless [spanCount] is set (> 0).
 */
open class GridItemDecoration protected constructor(
    context: Context,
    private val spanCount: Int,
    private val horizontalSpace: Float,
    private val verticalSpace: Float,
    @ColorRes colorRes: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Null without a colour resource; the offsets still apply but onDraw paints nothing.
     */
    private val paint: Paint? = if (colorRes != 0) {
        Paint().apply { color = ContextCompat.getColor(context, colorRes) }
    } else {
        null
    }

    private fun spansOf(parent: RecyclerView): Int {
        // A fixed count wins; layout managers other than the two grids count as one column.
        if (spanCount > 0) return spanCount
        return when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
    }

    private fun columnOf(parent: RecyclerView, position: Int, spans: Int): Int {
        val lm = parent.layoutManager
        return if (lm is GridLayoutManager) {
            // Span sizes are respected, so a cell spanning several columns gets its real starting
            // column.
            lm.spanSizeLookup.getSpanIndex(position, spans)
        } else {
            // Assumes cells fill columns in order: position 7 with 3 spans is column 1, and rowOf
            // gives row 2.
            position % spans
        }
    }

    private fun rowOf(parent: RecyclerView, position: Int, spans: Int): Int {
        val lm = parent.layoutManager
        return if (lm is GridLayoutManager) {
            lm.spanSizeLookup.getSpanGroupIndex(position, spans)
        } else {
            position / spans
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = spansOf(parent)
        val lp = view.layoutParams
        val column = if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // A negative span index, given before the cell is placed, is treated as column 0.
            lp.spanIndex.coerceAtLeast(0)
        } else {
            columnOf(parent, position, spans)
        }
        val firstRow = rowOf(parent, position, spans) == 0
        val h = horizontalSpace
        val v = verticalSpace
        if (includeEdge) {
            // Example, h = 30 and 3 spans: left/right are 30/10, 20/20, 10/30, so each cell loses
            // 40 and every inner gap is 10 + 20 = 30.
            outRect.left = (h - column * h / spans).toInt()
            outRect.right = ((column + 1) * h / spans).toInt()
            // Only the first row gets a top gap; every row gets one below, so rows are v apart
            // with v at both ends.
            outRect.top = if (firstRow) v.toInt() else 0
            outRect.bottom = v.toInt()
        } else {
            // Example, h = 30 and 3 spans: left/right are 0/20, 10/10, 20/0, so each cell loses 20
            // and inner gaps are 30 with no outer edge.
            outRect.left = (column * h / spans).toInt()
            outRect.right = (h - (column + 1) * h / spans).toInt()
            outRect.top = if (firstRow) 0 else v.toInt()
            outRect.bottom = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Recomputing the offsets makes the painted areas match the laid-out gaps exactly.
            getItemOffsets(offsets, child, parent, state)
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            // Side strips extend over the top and bottom offsets so the corners between cells are
            // filled too.
            if (offsets.left > 0) c.drawRect(l - offsets.left, t - offsets.top, l, b + offsets.bottom, p)
            if (offsets.right > 0) c.drawRect(r, t - offsets.top, r + offsets.right, b + offsets.bottom, p)
            if (offsets.top > 0) c.drawRect(l, t - offsets.top, r, t, p)
            if (offsets.bottom > 0) c.drawRect(l, b, r, b + offsets.bottom, p)
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpace = 0f
        private var verticalSpace = 0f
        private var colorRes = 0
        private var includeEdge = false

        fun horizontalSpace(space: Float) = apply { horizontalSpace = space }

        fun verticalSpace(space: Float) = apply { verticalSpace = space }

        fun color(@ColorRes colorRes: Int) = apply { this.colorRes = colorRes }

        fun includeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

        /** A fixed column count (> 0); 0 takes it from the grid layout manager. */
        private var spanCount = 0

        fun setSpanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        /** Pixels between columns; the same as [horizontalSpace]. */
        fun setSpacing(spacing: Int) = apply { horizontalSpace = spacing.toFloat() }

        /** Pixels between rows; the same as [verticalSpace]. */
        fun setSpacingTopBottom(spacing: Int) = apply { verticalSpace = spacing.toFloat() }

        fun setIncludeEdge(includeEdge: Boolean) = includeEdge(includeEdge)

        /**
         * The constructor is protected, so outside subclasses instances are made here.
         */
        fun build(): GridItemDecoration =
            GridItemDecoration(context, spanCount, horizontalSpace, verticalSpace, colorRes, includeEdge)
    }
}
