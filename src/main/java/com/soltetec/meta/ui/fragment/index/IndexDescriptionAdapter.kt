/*
 * Binds each non-null IndexDescriptionBean in the adapter's list to the MetaDescriptionItemView
 * found at itemRoot in each row layout.
 */
package com.soltetec.meta.ui.fragment.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.IndexDescriptionBean

class IndexDescriptionAdapter : BaseQuickAdapter<IndexDescriptionBean, BaseViewHolder>(R.layout.meta_index_description_item_view) {

    override fun convert(holder: BaseViewHolder, bean: IndexDescriptionBean?) {
        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (bean == null) {
            return
        }
        holder.getView<MetaDescriptionItemView>(R.id.itemRoot).bindBean(bean)
    }
}
