package com.nortevio.archmeta.mvvm

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 通用 ViewHolder 子类
 */
open class BaseViewBindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
