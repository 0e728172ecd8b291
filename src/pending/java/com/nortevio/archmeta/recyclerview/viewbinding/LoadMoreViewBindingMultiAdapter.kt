/*
 * Multi-item load-more adapter that binds rows through ViewBinding: convert calls createBinding
 * for each holder and item, then passes the result to convertBinding. Bindings are typed as plain
 * ViewBinding, so any access to specific views needs a cast in the implementation.
 */
package com.nortevio.archmeta.recyclerview.viewbinding

import androidx.viewbinding.ViewBinding
import com.nortevio.archmeta.recyclerview.adapter.LoadMoreMultiAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 带加载更多功能的Adapter基类，以viewBinding的方式提供convert
 * 参考 ViewBindingAdapter
 */
abstract class LoadMoreViewBindingMultiAdapter<T : MultiItemEntity, K : BaseViewHolder> :
    LoadMoreMultiAdapter<T, K>() {

    override fun convert(helper: K, item: T) {
        convertBinding(helper, item, createBinding(helper, item))
    }

    abstract fun convertBinding(helper: K, item: T, binding: ViewBinding)

    abstract fun createBinding(helper: K, item: T): ViewBinding

}
