/*
 * Adapter base over a mutable item list whose size is the item count. Each new holder wraps the
 * binding the subclass inflates in createViewBinding, and binding data to rows is left to
 * subclasses.
 */
package com.nortevio.archmeta.recyclerview.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<D, T : ViewBinding>(val items: MutableList<D> = arrayListOf()) :
    RecyclerView.Adapter<BaseViewHolder<T>>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseViewHolder(createViewBinding(parent))
    }

    abstract fun createViewBinding(parent: ViewGroup): T
}
