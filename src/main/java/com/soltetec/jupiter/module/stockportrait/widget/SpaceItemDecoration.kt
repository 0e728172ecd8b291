/*
 * Spaces out grid cells: every cell outside the first column gets horizontalSpace on its left, and
 * every cell below the first row gets verticalSpace on top.
 */
package com.soltetec.jupiter.module.stockportrait.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    /**
     * 单行或单列条目个数
     */
    private val spanCount: Int,

    /**
     * 垂直方向条目之间间距
     */
    private val verticalSpace: Int,

    /**
     * 水平方向条目之间间距
     */
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 2, positions 1, 3 and 5 get left space, and positions from 2 onward get
        // top space.
        if (position % spanCount != 0) {
            outRect.left = horizontalSpace
        }

        if (position >= spanCount) {
            outRect.top = verticalSpace
        }
    }
}
