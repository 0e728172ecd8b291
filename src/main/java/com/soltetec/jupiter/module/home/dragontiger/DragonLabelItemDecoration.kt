/*
 * Puts a 4dp gap on the left of every label except the first and never adds a right offset, so
 * space appears only between labels.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx

class DragonLabelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) != 0) {
            4.dpToPx()
        } else {
            0
        }
        outRect.right = 0
    }
}
