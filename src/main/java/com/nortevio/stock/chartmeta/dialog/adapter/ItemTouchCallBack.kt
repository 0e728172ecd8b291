/*
 * Limits RecyclerView drag-and-drop to the rows above a movable boundary index, maxPosition.
 * getMovementFlags allows vertical drags only for rows before that index. onMove refuses drops at
 * or past it and otherwise passes the source and target adapter positions to the registered
 * OnItemMoveListener, which has to reorder the data itself. No swipe flags are set anywhere, so
 * rows cannot be swiped. updateMaxPosition replaces the boundary that both checks read.
 */
package com.nortevio.stock.chartmeta.dialog.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemTouchCallBack(private var maxPosition: Int) : ItemTouchHelper.Callback() {
    private var listener: OnItemMoveListener? = null

    fun updateMaxPosition(maxPosition: Int) {
        this.maxPosition = maxPosition
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (recyclerView.layoutManager is LinearLayoutManager) {
            // Example: with maxPosition 3, rows 0 to 2 can be dragged and row 3 onward cannot;
            // when maxPosition is 1 or less, no row can be dragged.
            val master = viewHolder.adapterPosition < maxPosition && maxPosition > 1
            //指定拖动方向可以同时指定多个，在其中写个 if 语句，在不同的位置使用不同的值来达到控制某个 item 不能拖动的目的
            if (master) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else makeMovementFlags(0, 0)
        } else {
            //不能进行动画
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val srcPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        // A drop is refused at or past maxPosition, so a dragged row stays above the row at
        // maxPosition.
        return if (targetPosition >= maxPosition) false
        else {
            // With no listener set, the move is still accepted and true is returned, but no data
            // is reordered.
            listener?.onMove(srcPosition, targetPosition)
            true
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

    fun setOnItemTouchListener(listener: OnItemMoveListener?) {
        this.listener = listener
    }

    interface OnItemMoveListener {
        fun onMove(fromPosition: Int, toPosition: Int)
    }
}
