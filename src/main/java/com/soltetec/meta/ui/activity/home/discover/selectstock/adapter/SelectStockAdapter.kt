/*
 * Binds each stock-selection factor into one list row: the factor text, or empty when null; an
 * icon shown only for recommended factors; and the row's selected state, which
 * ExpendFlowRecyclerView's click handler sets on one item at a time.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock.adapter

import app.support.numbers.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemSelectStockBinding
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean

/**
 * 选股因子
 * */
class SelectStockAdapter: BaseQuickAdapter<SelectStockFactorBean, BaseViewHolder>(R.layout.meta_item_select_stock, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: SelectStockFactorBean) {
        val binding = MetaItemSelectStockBinding.bind(holder.itemView)
        binding.contentText.text = item.factor ?: ""
        binding.icon.setVisibleOrGone(item.isRecommend())
        binding.contentLayout.isSelected = item.isSelected
    }
}
