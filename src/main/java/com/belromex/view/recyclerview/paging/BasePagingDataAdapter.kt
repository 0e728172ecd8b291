/*
 * Declares the common PagingDataAdapter base whose items are non-null types and whose holders wrap
 * a ViewBinding.
 */
package com.belromex.view.recyclerview.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagingDataAdapter<T:Any,VH:RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewBindingViewHolder>(diffCallback)
