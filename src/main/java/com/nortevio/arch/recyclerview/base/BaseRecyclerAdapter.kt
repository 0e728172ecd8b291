/*
 * RecyclerView adapter backed by a mutable item list that wraps each ViewBinding made by a
 * subclass in a shared view holder, while subclasses still implement binding.
 */
package com.nortevio.arch.recyclerview.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<D, T : ViewBinding>(val items: MutableList<D> = ArrayList()) : RecyclerView.Adapter<BaseViewHolder<T>>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored, so every row is created by the same createBinding call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseViewHolder(createBinding(parent))
    }

    abstract fun createBinding(parent: ViewGroup): T

}
