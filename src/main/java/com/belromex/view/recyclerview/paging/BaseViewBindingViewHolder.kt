/*
 * Keeps a row's ViewBinding on the holder and uses its root as the item view.
 */
package com.belromex.view.recyclerview.paging

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
