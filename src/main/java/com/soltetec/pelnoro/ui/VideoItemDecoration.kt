/*
 * Gives only adapter positions 0 and 1 a top offset of topSpacing; every other item gets no top
 * offset.
 */
package com.soltetec.pelnoro.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.toIntOrZero

class VideoItemDecoration(
    var topSpacing: Int? = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position (NO_POSITION) falls to the else branch.
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0, 1 -> {
                if (outRect.top == 0) {
                    outRect.top = topSpacing.toIntOrZero()
                } else {
                    // A top that is already nonzero is cleared rather than set to the spacing.
                    outRect.top = 0
                }
            }
            else -> outRect.top = 0
        }
    }

}
