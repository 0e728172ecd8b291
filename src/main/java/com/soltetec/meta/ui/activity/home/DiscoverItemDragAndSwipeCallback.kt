/*
 * Blocks all drag and swipe gestures on rows whose view type is 1, which CardItemDragAdapter gives
 * to cards with canDrag false; every other row keeps the library callback's flags.
 */
package com.soltetec.meta.ui.activity.home

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

class DiscoverItemDragAndSwipeCallback(adapter: BaseItemDraggableAdapter<*,*>?): ItemDragAndSwipeCallback(adapter) {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if(viewHolder.itemViewType == 1) {
            // Zero drag flags and zero swipe flags mean the touch helper starts no gesture on this
            // row.
            makeMovementFlags(0,0)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }
}
