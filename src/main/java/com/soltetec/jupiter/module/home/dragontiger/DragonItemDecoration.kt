/*
 * Adds a 10dp gap before the first item and after the last item of a horizontal list, with nothing
 * between items; a list with one item gets both gaps.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx

class DragonItemDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private const val ITEM_MARGIN = 10
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) {
            ITEM_MARGIN.dpToPx()
        } else {
            0
        }
        outRect.right = if (position == parent.adapter!!.itemCount - 1) {
            ITEM_MARGIN.dpToPx()
        } else {
            0
        }
    }
}
