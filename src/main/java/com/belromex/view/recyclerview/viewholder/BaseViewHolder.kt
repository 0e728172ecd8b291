package com.belromex.view.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Item holder that keeps the item's view binding, so binding an item needs no view lookups. The
 * binding root is the item view, so it must not have a parent yet.
 */
open class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
