package com.soltetec.widget.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gap of [space] pixels between the cards of a (staggered) grid: between neighbouring columns and
 * below every card. The outer edges get no gap.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams
        val (spanIndex, spanCount) = when {
            lp is StaggeredGridLayoutManager.LayoutParams ->
                Pair(lp.spanIndex, (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1)
            lp is GridLayoutManager.LayoutParams ->
                Pair(lp.spanIndex, (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1)
            else -> Pair(0, 1)
        }
        // Each side of a gap between two columns takes half of it.
        outRect.left = if (spanIndex > 0) space / 2 else 0
        outRect.right = if (spanIndex < spanCount - 1) space - space / 2 else 0
        outRect.bottom = space
    }
}
