/*
 * Adds spacing around each list item. Left and right each get half of horizontalSpace, so
 * neighbours are horizontalSpace apart, and top and bottom each get the full verticalSpace.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HotTopicSpaceItemDecoration() : RecyclerView.ItemDecoration() {

    var horizontalSpace: Int = 0
    var verticalSpace: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving: a horizontalSpace of 9 gives 4 per side and a gap of 8.
        outRect.left = horizontalSpace / 2
        outRect.right = horizontalSpace / 2
        outRect.bottom = verticalSpace
        outRect.top = verticalSpace
    }
}
