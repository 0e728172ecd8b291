/*
 * Gives every RecyclerView item a 16dp left gap, except items in the first column of each row,
 * which sit flush left.
 */
package com.soltetec.meta.search.histroy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx

/**
 * 诊股——历史搜索——条目间隔：每行首项左间距为 0
 */
class DiagnosisHistoryItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Set this above zero before layout, because with the default 0 the modulo on the next lines
     * throws ArithmeticException.
     */
    var spanCount: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if ((position % spanCount) == 0) 0 else 16.dpToPx()
    }
}
