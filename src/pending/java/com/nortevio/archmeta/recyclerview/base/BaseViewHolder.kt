package com.nortevio.archmeta.recyclerview.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 扩展 ViewHolder 以便异常把 binding 对象缓存起来，在 onBindViewHolder 方法中通过 ViewHolder.getBinding 获取出来使用
 * */
class BaseViewHolder<T : ViewBinding>(viewBinding: T) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Kept so onBindViewHolder reuses the binding instead of looking views up.
     */
    val binding = viewBinding
}
