/*
 * Binds each board-level cell of the limit-up grid: the item's count string goes in the first text
 * and its level name in the second, shown as given with no formatting.
 */
package com.soltetec.jupiter.module.peldatec.performance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitPerformanceBinding
import com.soltetec.jupiter.module.peldatec.data.MarketLimitItemBean

class MarketLimitUpAdapter : BaseQuickAdapter<MarketLimitItemBean, BaseViewHolder>(R.layout.item_limit_performance) {

    override fun convert(holder: BaseViewHolder, item: MarketLimitItemBean) {
        // The binding is rebuilt from the recycled item view on every bind.
        val vB = ItemLimitPerformanceBinding.bind(holder.itemView)
        vB.apply {
            firstText.text = item.limitCount
            secondText.text = item.limitName
        }
    }

}
