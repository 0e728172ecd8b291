/*
 * Binds the home page's optional-stock grid cells: name and signed change through bindItem, plus a
 * change message whose colour depends on direction. A tag payload reruns only bindItem, so the
 * message and its colour keep what the last full bind wrote.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.databinding.ItemStockGridBinding
import app.support.numbers.getColorCompat
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.formatSignedPercent
import app.util.getChangeColor
import extensions.getColorCompat
import extensions.toDoubleOrZero

/**
 * 诊股首页 自选股项的 adapter
 */
class OptionalStockGridAdapter :
    BaseQuickAdapter<MetaOptionalStockBean, BaseViewHolder>(R.layout.item_stock_grid, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: MetaOptionalStockBean) {
        val binding = ItemStockGridBinding.bind(holder.itemView)
        bindItem(binding, item)
        val info = item.stockChangeInfo
        binding.content.text = info?.message.orEmpty()
        binding.content.setTextColor(
            mContext.getColorCompat(
                if (info?.isUp() == true) {
                    R.color.color_F47066
                } else {
                    R.color.color_3EAD77
                }
            )
        )
    }

    override fun convertPayloads(holder: BaseViewHolder, item: MetaOptionalStockBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            when (payloads[0]) {
                tag -> {
                    val binding = ItemStockGridBinding.bind(holder.itemView)
                    bindItem(binding, item)
                }
            }
        } else {
            super.convertPayloads(holder, item, payloads)
        }
    }

    private fun bindItem(binding: ItemStockGridBinding, item: MetaOptionalStockBean) {
        binding.name.text = item.stockName.orDashes()
        binding.percent.text =
            formatSignedPercent(item.changePercent.toDoubleOrZero(), 2)
        // The colour is computed from the raw changePercent against 0.0, while the text uses the
        // parsed double.
        binding.percent.setTextColor(getChangeColor(mContext, item.changePercent, 0.0))
    }


    companion object {
        /**
         * Same string as the tag in the other grid adapters, so one payload value refreshes the
         * quote in all of them.
         */
        const val tag = "payload_item_stock"
    }
}
