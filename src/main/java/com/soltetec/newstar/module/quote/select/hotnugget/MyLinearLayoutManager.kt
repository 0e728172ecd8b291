package com.soltetec.newstar.module.quote.select.hotnugget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list layout for quote lists that are refreshed while they scroll. A refresh that
 * swaps the data under a running layout pass makes RecyclerView throw "Inconsistency detected";
 * that pass is dropped instead of crashing, and the next pass lays out the new data.
 */
class MyLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
