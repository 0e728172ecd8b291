/*
 * Binds each SubLabelListData row by showing its classThree as the title and filling a nested
 * flow-laid-out list with a SubLabelAdapter for its labelList. The row's flLayout hosts the label
 * pop windows, and tapping it runs clickAction.
 */
package com.soltetec.meta.ui.fragment.stocktag

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.data.SubLabelListData
import com.soltetec.meta.databinding.MetaItemStockTagViewBinding
import app.support.numbers.setClickListener
import support.setClickListener

class StockTagAdapter(private val tag: String?, private val clickAction: () -> Unit) :
    BaseQuickAdapter<SubLabelListData, BaseViewHolder>(R.layout.meta_item_stock_tag_view) {
    override fun convert(helper: BaseViewHolder, bean: SubLabelListData) {
        val binding = MetaItemStockTagViewBinding.bind(helper.itemView)
        binding.tagName.text = bean.classThree
        binding.rvList.layoutManager = FlowLayoutManager()
        // A new child adapter and layout manager are made on every bind, so a recycled row shows
        // only its own labels.
        val subLabelAdapter = SubLabelAdapter(tag, binding.flLayout)
        binding.rvList.adapter = subLabelAdapter
        binding.flLayout.setClickListener {
            clickAction.invoke()
        }
        subLabelAdapter.setNewData(bean.labelList)
    }
}
