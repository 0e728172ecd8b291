/*
 * Binds each limit item to a grid cell, with the count in tvPlate and the label in tvDesc. The
 * fragment changes limitCount in place and calls notifyDataSetChanged, which makes convert run
 * again with the new counts.
 */
package com.soltetec.newstar.module.peldatec.performance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLimitPerformanceBinding
import com.soltetec.jupiter.module.peldatec.data.MarketLimitItemBean

/**
 *
 * @Description: 市场--涨停表现adapter
 */
class MarketLimitUpAdapter : BaseQuickAdapter<MarketLimitItemBean, BaseViewHolder>(R.layout.item_limit_performance) {

    override fun convert(holder: BaseViewHolder, item: MarketLimitItemBean) {
        ItemLimitPerformanceBinding.bind(holder.itemView).apply {
            tvPlate.text = item.limitCount
            tvDesc.text = item.limitName
        }
    }
}
