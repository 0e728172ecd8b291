/*
 * Binds each tab cell by writing the tab's name and copying its selected flag onto the text view,
 * so the layout can style the chosen tab. The adapter starts with an empty list, and tabs are
 * supplied later.
 */
package com.soltetec.jupiter.module.home.recommendstock.ui.adapter

import app.support.numbers.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemRecommendStockTabBinding
import com.soltetec.jupiter.module.home.recommendstock.data.TabItem

/**
 * @功能: 荐股 tabs
 */
class RecommendStockTabAdapter : BaseQuickAdapter<TabItem, BaseViewHolder>(
    R.layout.item_recommend_stock_tab,
    mutableListOf()
) {

    public override fun convert(helper: BaseViewHolder, item: TabItem) {
        // A new binding wraps the existing item view on every bind, and no reference is kept on
        // the holder.
        val binding = ItemRecommendStockTabBinding.bind(helper.itemView)
        binding.tabText.text = item.name.orSpacedDashes()
        binding.tabText.isSelected = item.selected
    }
}
