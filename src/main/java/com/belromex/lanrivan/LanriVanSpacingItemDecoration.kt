/*
 * Gives each grid cell left and right offsets from its column, so gaps between columns equal
 * spacing and the outer edges get none.
 */
package com.belromex.lanrivan

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LanriVanSpacingItemDecoration(val spanCount: Int,val spacing: Int)  : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        // 左边界间距总共分配到左右间距上
        outRect.left = column * spacing / spanCount
        // Example with spanCount 3 and spacing 30: the columns get (0,20), (10,10) and (20,0).
        outRect.right = spacing - (column + 1) * spacing / spanCount
    }

}
