/*
 * Binds the stock-pocket grid cells: name, signed change, a tag label and an add or delete button
 * that reflects whether the stock is in the optional list. convert draws everything. Two payload
 * keys let callers refresh either the quote or the button alone without touching the other fields.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.DiscoverStockBean
import com.soltetec.meta.databinding.ItemStockGridBinding
import app.support.numbers.orDashes
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.formatSignedPercent
import app.util.getChangeColor
import extensions.toDoubleOrZero

/**
 * 发现 股票口袋
 */
class DiscoverStockGridAdapter :
    BaseQuickAdapter<DiscoverStockBean, BaseViewHolder>(R.layout.item_stock_grid, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: DiscoverStockBean) {
        val binding = ItemStockGridBinding.bind(holder.itemView)
        bindItem(binding, item)
        binding.content.text = item.tagName.orEmpty()
        binding.imageAddOrDelete.setVisibleOrGone(true)
        // A null isAddOptional counts as not added and shows the add icon; only true shows delete.
        binding.imageAddOrDelete.setImageResource(
                if (item.isAddOptional == true) {
                    R.mipmap.meta_ic_small_delete
                } else {
                    R.mipmap.meta_ic_small_add
                })
        // Taps on the button are registered as child clicks, so handling them belongs to the
        // item-child click listener that the owner sets on the adapter.
        holder.addOnClickListener(R.id.imageAddOrDelete)
    }

    override fun convertPayloads(holder: BaseViewHolder, item: DiscoverStockBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            when (payloads[0]) {
                tag -> {
                    val binding = ItemStockGridBinding.bind(holder.itemView)
                    bindItem(binding, item)
                }
                // Redraws just the button after the optional state changes, with the same
                // true-only rule as convert. The tag branch instead rewrites only the name and
                // percent.
                tagInOptionalState -> {
                    val binding = ItemStockGridBinding.bind(holder.itemView)
                    binding.imageAddOrDelete.setImageResource(
                            if (item.isAddOptional == true) {
                                R.mipmap.meta_ic_small_delete
                            } else {
                                R.mipmap.meta_ic_small_add
                            }
                    )
                }
            }
        } else {
            super.convertPayloads(holder, item, payloads)
        }
    }

    private fun bindItem(binding: ItemStockGridBinding, item: DiscoverStockBean) {
        //股票名称
        binding.name.text = item.name.orDashes()
        //变动幅度
        binding.percent.text = formatSignedPercent(item.pxChangeRate.toDoubleOrZero(),2)
        binding.percent.setTextColor(getChangeColor(mContext,item.pxChangeRate,0.0))
    }


    companion object {
        const val tag = "payload_item_stock"
        /**
         * Both keys are matched by equality against the first payload; tag uses the same string as
         * the other grid adapters here.
         */
        const val tagInOptionalState = "payload_item_in_optional_state"
    }
}
