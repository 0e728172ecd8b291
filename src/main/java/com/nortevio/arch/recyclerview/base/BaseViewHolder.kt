/*
 * View holder that keeps a ViewBinding and uses its root as the item view.
 */
package com.nortevio.arch.recyclerview.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

}
