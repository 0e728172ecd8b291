/*
 * Load-more quick adapter whose per-item convert step first asks the subclass for a typed
 * ViewBinding of the row, then hands holder, item and binding to convertBinding.
 */
package com.nortevio.arch.recyclerview.viewbinding

import androidx.viewbinding.ViewBinding
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class LoadMoreViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding> : LoadMoreAdapter<T, K>() {

    override fun convert(helper: K, o: T) {
        convertBinding(helper, o, inflateBinding(helper, o))
    }

    abstract fun inflateBinding(helper: K, o: T): V
    abstract fun convertBinding(helper: K, o: T, binding: V)
}
