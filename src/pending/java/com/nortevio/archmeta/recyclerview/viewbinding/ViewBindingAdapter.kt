package com.nortevio.archmeta.recyclerview.viewbinding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 通过 viewbinding 的方式提供更优雅的 BaseAdapter
 * 例：
 *  class MyAdapter : ViewBindingAdapter<Book, BaseViewHolder, TextItemBinding>(R.layout.text_item) {
 *      override fun createBinding(helper: BaseViewHolder, item: Book): TextItemBinding {
 *          return TextItemBinding.bind(helper.itemView)
 *      }
 *      override fun convertBinding(helper: BaseViewHolder, item: Book, binding: TextItemBinding) {
 *          binding.text.text = item.name
 *      }
 *  }
 *
 */
abstract class ViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding>(
    @LayoutRes layoutResId: Int
) :
    BaseQuickAdapter<T, K>(layoutResId, ArrayList()) {

    /**
     * Delegates unchanged to BaseQuickAdapter.
     */
    override fun addHeaderView(view: View?): Int {
        return super.addHeaderView(view)
    }

    /**
     * Every bind builds a binding through createBinding first, then passes it to convertBinding.
     * Binding to helper.itemView, as in the example, reuses the view inflated from layoutResId.
     */
    override fun convert(helper: K, item: T) {
        convertBinding(helper, item, createBinding(helper, item))
    }

    abstract fun createBinding(helper: K, item: T): V

    abstract fun convertBinding(helper: K, item: T, binding: V)

}
