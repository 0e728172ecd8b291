/*
 * A MultiTypeAdapter backed by a mutable list it exposes, with helpers that change that list and
 * send the matching RecyclerView change notices.
 */
package com.belromex.view.recyclerview.adapter

import androidx.annotation.NonNull
import com.drakeet.multitype.MultiTypeAdapter

open class BaseMultiTypeAdapter @JvmOverloads constructor(val list: MutableList<Any> = arrayListOf()) : MultiTypeAdapter(list) {

    open fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    open fun setNewData(list: List<Any>?) {
        // A null argument leaves the adapter empty.
        this.list.clear()
        if (list != null) {
            this.list.addAll(list)
        }
        this.notifyDataSetChanged()
    }

    open fun addData(@NonNull data: Any) {
        list.add(data)
        notifyItemInserted(list.size - 1)
        // When the list has just gone from empty to one item, a full refresh is sent as well.
        compatibilityDataSizeChanged(1)
    }

    open fun removeItem(index: Int) {
        // An index at or past the end is ignored.
        if (index >= list.size) {
            return
        }
        list.removeAt(index)
        notifyItemRemoved(index)
        // If the removal leaves the list empty, a full refresh is sent.
        compatibilityDataSizeChanged(0)
        // Items after the removed one have shifted down, so they are rebound; for example,
        // removing index 2 from 6 items refreshes positions 2 to 4.
        notifyItemRangeChanged(index, list.size - index)
    }

    fun compatibilityDataSizeChanged(size: Int) {
        if (list.size == size) {
            notifyDataSetChanged()
        }
    }
}
