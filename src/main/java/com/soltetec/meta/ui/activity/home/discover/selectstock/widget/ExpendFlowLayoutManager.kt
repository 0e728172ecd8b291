package com.soltetec.meta.ui.activity.home.discover.selectstock.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dallator.callback.StatusListener

/**
 * Flow layout of the stock-factor tags (ExpendFlowRecyclerView): items run left to right and wrap
 * onto new rows. While collapsed only the first [maxRows] rows are laid out; expanded shows all.
 * The RecyclerView wraps its content, so the collapsed list is simply shorter.
 */
class ExpendFlowLayoutManager : RecyclerView.LayoutManager() {

    private var expanded = false

    /** Rows shown while collapsed; a value below 1 means no limit. */
    private var maxRows = -1

    /** Told once after the next layout whether there are more rows than the collapsed limit. */
    private var pendingListener: StatusListener? = null

    fun isExpanded(): Boolean = expanded

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        requestLayout()
    }

    /**
     * Sets the collapsed row limit ([maxRows], below 1 = no limit); [alwaysExpand] shows every row.
     * After the layout, [listener] gets whether the rows exceed the limit (a toggle is useful).
     */
    fun updateExpandState(maxRows: Int, alwaysExpand: Boolean, listener: StatusListener?) {
        this.maxRows = maxRows
        this.expanded = alwaysExpand
        this.pendingListener = listener
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.isPreLayout) return
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var rowHeight = 0
        var row = 1
        var overflow = false
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > left) {
                x = left
                y += rowHeight
                rowHeight = 0
                row++
            }
            if (maxRows > 0 && row > maxRows) {
                overflow = true
                if (!expanded) {
                    recycler.recycleView(child)
                    break
                }
            }
            addView(child)
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        pendingListener?.let {
            pendingListener = null
            it.onStatus(overflow)
        }
    }
}
