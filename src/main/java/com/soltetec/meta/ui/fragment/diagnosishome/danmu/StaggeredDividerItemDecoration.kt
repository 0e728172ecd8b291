/*
 * Gives a 30 dp left inset to the child at the adapter position set by setTargetPosition; every
 * other child gets no extra offset.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.danmu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx

class StaggeredDividerItemDecoration : RecyclerView.ItemDecoration() {

    private var targetPosition = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == targetPosition) {
            outRect.left = 30.dpToPx()
        }
    }

    /**
     * Only stores the index; children keep their current offsets until they are laid out again.
     */
    fun setTargetPosition(position: Int) {
        targetPosition = position
    }
}
