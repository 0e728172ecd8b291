/*
 * Load-more adapter whose convert builds a binding of type V for every bound row through
 * createBinding. It then hands the holder, item and binding to convertBinding, and subclasses
 * supply both steps.
 */
package com.nortevio.archmeta.recyclerview.viewbinding

import androidx.viewbinding.ViewBinding
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 带加载更多功能的Adapter基类，以viewBinding的方式提供convert
 * 参考 ViewBindingAdapter
 */
abstract class LoadMoreViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding> : LoadMoreAdapter<T, K>() {

    override fun convert(helper: K, item: T) {
        convertBinding(helper, item, createBinding(helper, item))
    }

    abstract fun convertBinding(helper: K, item: T, binding: V)

    abstract fun createBinding(helper: K, item: T): V

}
