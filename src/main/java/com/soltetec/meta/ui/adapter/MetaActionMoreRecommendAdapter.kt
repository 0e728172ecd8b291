/*
 * Lists recommended stocks by name, falling back to orSpacedDashes for the name, and reports taps
 * on the name through the adapter's item-child click listener.
 */
package com.soltetec.meta.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import extensions.orSpacedDashes

/**
 * 大事点评-更多事件 机会列表
 */
class MetaActionMoreRecommendAdapter :
    BaseQuickAdapter<MetaRecommendStockBeanItem, BaseViewHolder>(R.layout.meta_big_analysis_more_action_item) {

    override fun convert(holder: BaseViewHolder, item: MetaRecommendStockBeanItem) {
        holder.apply {
            setText(R.id.tv_stock_name, item.name.orSpacedDashes)
            addOnClickListener(R.id.tv_stock_name)
        }
    }
}
