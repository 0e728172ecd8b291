/*
 * Quick adapter with one row layout that binds each item through a typed ViewBinding; convert gets
 * it from inflateBinding, which falls back to createBinding, and hands it to convertBinding.
 */
package com.nortevio.arch.recyclerview.viewbinding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

@Suppress("MemberVisibilityCanBePrivate")
abstract class ViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding> @JvmOverloads constructor(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, K>(layoutResId, ArrayList()) {

    override fun addHeaderView(view: View?): Int {
        return super.addHeaderView(view)
    }

    override fun convert(helper: K, o: T) {
        convertBinding(helper, o, inflateBinding(helper, o))
    }

    /** A subclass overrides this or [createBinding] (the name the meta adapters implement). */
    open fun inflateBinding(helper: K, o: T): V = createBinding(helper, o)

    /**
     * This default throws at the first bound row, so a subclass that overrides neither method
     * fails inside convert.
     */
    open fun createBinding(helper: K, item: T): V =
        throw IllegalStateException("${javaClass.name} overrides neither inflateBinding nor createBinding")
    abstract fun convertBinding(helper: K, o: T, binding: V)

}
