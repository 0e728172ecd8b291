/*
 * Holder that keeps a row's ViewBinding alongside its root view.
 */
package com.nortevio.arch.mvvm

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
