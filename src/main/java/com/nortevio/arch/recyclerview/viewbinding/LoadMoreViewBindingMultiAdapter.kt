/*
 * Multi-item load-more adapter whose convert step obtains a ViewBinding from the subclass for each
 * item and passes it, with holder and item, to convertBinding.
 */
package com.nortevio.arch.recyclerview.viewbinding

import androidx.viewbinding.ViewBinding
import com.nortevio.arch.recyclerview.adapter.LoadMoreMultiAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class LoadMoreViewBindingMultiAdapter<T : MultiItemEntity, K : BaseViewHolder> : LoadMoreMultiAdapter<T, K>() {

    override fun convert(helper: K, item: T) {
        convertBinding(helper, item, inflateBinding(helper, item))
    }

    /**
     * The binding is returned untyped, so convertBinding must cast it to the concrete class that
     * matches the item's type.
     */
    abstract fun inflateBinding(helper: K, item: T): ViewBinding
    abstract fun convertBinding(helper: K, item: T, binding: ViewBinding)
}
