/*
 * Binds each sector grid cell to a name and a signed change percentage coloured by direction.
 * convert and the tag payload both go through bindItem, so a quote refresh rewrites the same
 * fields as a full bind.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.PlateBean
import com.soltetec.meta.databinding.ItemStockGridSignelLineBinding
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.util.formatSignedPercent
import app.util.getChangeColor
import extensions.toDoubleOrZero

/**
 * 发现 热门板块
 */
class DiscoverSectorGridAdapter :
    BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_stock_grid_signel_line, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        val binding = ItemStockGridSignelLineBinding.bind(holder.itemView)
        bindItem(binding, item)
    }

    /**
     * Only a non-null item whose first payload is tag gets rebound; other payloads are ignored,
     * and an empty list or a null item defers to super.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: PlateBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            when (payloads[0]) {
                tag -> {
                    val binding = ItemStockGridSignelLineBinding.bind(holder.itemView)
                    bindItem(binding, item)
                }
            }
        } else {
            super.convertPayloads(holder, item, payloads)
        }
    }

    private fun bindItem(binding: ItemStockGridSignelLineBinding, item: PlateBean) {
        binding.name.text = item.prodName.orDashes()
        binding.percent.text = formatSignedPercent(item.pxChangeRate.toDoubleOrZero(),2)
        // The colour comes from getChangeColor with 0.0 as the reference and uses the raw
        // pxChangeRate rather than the parsed double.
        binding.percent.setTextColor(getChangeColor(mContext,item.pxChangeRate,0.0))
    }

    companion object {
        const val tag = "payload_item_stock"
    }
}
