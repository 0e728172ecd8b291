/*
 * Spaces the items of a two-column RecyclerView. Each item gets a 22 dp inner gap toward the other
 * column and a bottom gap that is 4 dp, or 12 dp after certain rows. hasDivider picks the
 * positions that get the wider gap from the total item count. isLastRow removes the bottom gap
 * from the final row. The list needs an attached adapter, because both checks read its item count
 * with !!.
 */
package com.soltetec.meta.ui.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import display.DisplayUtils

class MarketDiskDividerDecoration(val enabled: Boolean = true) :
    RecyclerView.ItemDecoration() {

    var paint = Paint()

    init {
        paint.color = Color.parseColor("#D9FFFFFF")
    }

    /**
     * With an even count the last two positions form the final row; with an odd count only the
     * last one does. For example, 7 items give position 6 only, and 8 items give positions 6 and
     * 7.
     */
    fun isLastRow(position: Int, itemCount: Int): Boolean {
        return if (itemCount % 2 == 0) {
            position == itemCount - 1 || position == itemCount - 2
        } else {
            position == itemCount - 1
        }
    }

    /**
     * Returns true for the positions whose bottom gap widens to 12 dp. With 18 to 20 items these
     * are 2, 3, 8 and 9. With fewer than 12 they are 2, 3, 6, 7, 10 and 11. With every other count
     * (12–17, or 21 and up) they are 4, 5, 8, 9, 12, 13, 16 and 17. When enabled is false, no
     * position gets one.
     */
    fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount!!

        if (!enabled) return false

        // 18 到 20 条：2,3  8,9
        if (itemCount in 18..20) {
            return (position == 2 || position == 3) || (position == 8 || position == 9)
        } else if (itemCount < 12) {
            return (position == 2 || position == 3) || (position == 6 || position == 7) || (position == 10 || position == 11)
        } else {
            return (position == 4 || position == 5) || (position == 8 || position == 9) ||
                    (position == 12 || position == 13) || (position == 16 || position == 17)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var left = 0
        var right = 0

        val position = parent.getChildAdapterPosition(view)
        // Even positions sit in the left column and get the gap on their right; odd positions get
        // it on their left. A NO_POSITION value of −1 gives −1 % 2 = −1, so it takes the left-gap
        // branch.
        if (position % 2 == 0) {
            right = DisplayUtils.dip2px(parent.context, 22)
        } else {
            left = DisplayUtils.dip2px(parent.context, 22)
        }
        var top = 4.dpToPx()
        if (hasDivider(parent, view)) {
            top = 12.dpToPx()
        }
        val itemCount = parent.adapter?.itemCount!!
        // Example: with 20 items, position 8 gets a 12 dp bottom, position 10 gets 4 dp, and
        // positions 18 and 19 get 0.
        if (isLastRow(position, itemCount)) {
            outRect.set(left, 0, right, 0)
        } else {
            outRect.set(left, 0, right, top)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
