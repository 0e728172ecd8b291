/*
 * Lets a grid RecyclerView reorder its items by dragging, while keeping the leading
 * movableStartPosition items fixed and disabling swipe. getMovementFlags decides which holders may
 * start a drag, and onMove rejects drops into the fixed range. Accepted moves go to the
 * OnItemMoveListener set through setOnItemTouchListener, which performs the actual data swap.
 */
package com.soltetec.jupiter.module.home.kingkong

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.home.kingkong.EditAlneLorListener
import com.soltetec.jupiter.module.home.data.AlneLorDataItem

/**
 * 处理拖拽排序的工具类
 */
class AlneLorItemTouchCallBack(
        private var movableStartPosition: Int,
        private var items: List<AlneLorDataItem>,
        private val operation: EditAlneLorListener) : ItemTouchHelper.Callback() {


    private var listener: OnItemMoveListener? = null

    /**
     * 返回可以滑动的方向，我们这里只处理拖拽，所以侧滑不用处理
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is GridLayoutManager) {
            //拖拽的模式
            val dragFlags: Int
            // A drag needs both conditions: with movableStartPosition 2, positions 0 and 1 never
            // move, and no item moves outside edit mode.
            dragFlags = if (viewHolder.adapterPosition >= movableStartPosition && operation.isEditMode()) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                0
            }
            //侧滑删除模式
            val swipeFlags = 0
            makeMovementFlags(dragFlags, swipeFlags)
        } else {
            //拖拽方式
            val dragFlags = 0
            //侧滑删除模式
            val swipeFlags = 0
            makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
        val toPosition = target.adapterPosition //得到目标ViewHolder的position
        // Only the target is checked because getMovementFlags already blocks fixed sources; with
        // start 2, dropping position 4 onto position 1 returns false.
        return if (toPosition < movableStartPosition) {
            //控制操作范围
            false
        } else {
            // Returning true tells ItemTouchHelper the move happened, even when no listener is set
            // to swap the data.
            listener?.onMove(fromPosition, toPosition)
            true
        }
    }

    /**
     * Never called, because the swipe flags are 0 in both branches of getMovementFlags.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }


    /**
     * 拖拽条目回调接口
     */
    interface OnItemMoveListener {
        /**
         * 交换数据位置
         *
         * @param fromPosition 第一个item的position
         * @param toPosition   第二个item的position
         */
        fun onMove(fromPosition: Int, toPosition: Int)
    }

    /**
     * 外部调用时传入接口实现类来是实现接口
     *
     * @param listener 接口实现类
     */
    fun setOnItemTouchListener(listener: OnItemMoveListener?) {
        this.listener = listener
    }


}
