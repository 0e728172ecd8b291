/*
 * Shows each string in the list as one row by binding the inflated item view and writing the
 * string into its text view unchanged.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemValneTroDetailBinding

class SelectStockDetailAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.meta_item_stock_select_detail, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = MetaItemValneTroDetailBinding.bind(holder.itemView)
        binding.text.text = item
    }
}
