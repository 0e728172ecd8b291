/*
 * Binds grid cells that show a stock's name, its signed change percent and an abnormal-movement
 * message, and reports exposure as each cell attaches to or detaches from the window. A full bind
 * in convert runs bindStock and then sets the colored message. A payload bind with
 * PAYLOAD_ITEM_STOCK reruns only bindStock, so the message stays as it was. The exposure calls
 * read the name text already in the view, so they report whatever the last bind wrote.
 */
package com.soltetec.meta.panel.diagnosis.adapter

import app.support.numbers.getColorCompat
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.databinding.ItemStockGridBinding
import likeaction.recommendMenuExposure

class HotStockWithAbnormalAdapter : BaseQuickAdapter<MetaRecommendStockBeanItem, BaseViewHolder>(R.layout.item_stock_grid, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: MetaRecommendStockBeanItem) {
        val binding = ItemStockGridBinding.bind(holder.itemView)
        bindStock(binding, item)
        binding.content.run {
            // A null abnormal leaves the message empty instead of showing stale text from a
            // recycled cell.
            text = item.abnormal?.message.orEmpty()
            setTextColor(
                this@HotStockWithAbnormalAdapter.mContext.getColorCompat(
                    if (item.abnormal?.isUp() == true) {
                        R.color.color_F47066
                    } else {
                        R.color.color_3EAD77
                    }
                )
            )
        }
    }

    override fun convertPayloads(holder: BaseViewHolder, item: MetaRecommendStockBeanItem?, payloads: MutableList<Any>) {
        // An empty payload list or a null item falls back to the base class, which handles it as a
        // full bind.
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
            return
        }
        // Only the first payload is checked, and an unknown payload changes nothing.
        when (payloads[0]) {
            PAYLOAD_ITEM_STOCK -> {
                val binding = ItemStockGridBinding.bind(holder.itemView)
                bindStock(binding, item)
            }

            else -> {}
        }
    }

    fun bindStock(binding: ItemStockGridBinding, item: MetaRecommendStockBeanItem) {
        binding.name.text = item.name.orDashes()
        binding.percent.run {
            // A missing or unparseable change becomes 0.0 and is formatted with two decimals.
            text = QuoteFormatter.formatSignedPercent(item.changePercent.toDoubleOrZero(), 2)
            setTextColor(QuoteFormatter.getChangeColor(this@HotStockWithAbnormalAdapter.mContext, item.changePercent, 0.0))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The exposure label is taken from the bound name view rather than the item, so it depends
        // on convert having run before the cell attaches.
        recommendMenuExposure(true, "热门诊股", ItemStockGridBinding.bind(holder.itemView).name.text.toString())
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        recommendMenuExposure(false, "热门诊股", ItemStockGridBinding.bind(holder.itemView).name.text.toString())
    }

    companion object {
        const val PAYLOAD_ITEM_STOCK = "payload_item_stock"
    }
}
