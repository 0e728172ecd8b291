/*
 * Binds stock rows in one of two looks, clSelect or clNormal, chosen by item.isSelect. The name
 * and code text are written into both looks on every bind, so changing the selection needs only a
 * rebind. Each row also shows a 1-based number taken from the item's position in data.
 */
package com.soltetec.liveroom.ui.adapter

import android.annotation.SuppressLint
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.StockInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemPreviousStockListBinding
import app.ads.legacy.BannerRepository
import java.util.Locale

/**
 *  描述：历史直播间
 */

class PeriodStockListAdapter : ViewBindingAdapter<StockInfo, BaseViewHolder, ItemPreviousStockListBinding>(R.layout.item_previous_stock_list) {

    override fun inflateBinding(helper: BaseViewHolder, item: StockInfo): ItemPreviousStockListBinding {
        return ItemPreviousStockListBinding.bind(helper.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(
        helper: BaseViewHolder,
        item: StockInfo,
        binding: ItemPreviousStockListBinding
    ) {
        if (item.isSelect) {
            binding.clSelect.visible()
            binding.clNormal.gone()
            // The select button is shown only when BannerRepository.isSameJob() returns false.
            if (!BannerRepository.isSameJob()) {
                binding.tvSelectBtn.visible()
            } else {
                binding.tvSelectBtn.gone()
            }
        } else {
            binding.clSelect.gone()
            binding.clNormal.visible()
        }
        binding.tvSelectStockName.text = item.stockName
        binding.tvStockName.text = item.stockName
        // The code text is written as code.MARKET with the market uppercased in the default
        // locale. For example, code 600000 with market sh gives 600000.SH.
        binding.tvSelectStockCode.text = "${item.stockCode}.${item.stockMarket?.uppercase(Locale.getDefault())}"
        binding.tvStockCode.text = "${item.stockCode}.${item.stockMarket?.uppercase(Locale.getDefault())}"
        // indexOf finds the first equal item, so the count starts at 1 and equal duplicates share
        // the first item's number.
        binding.tvNum.text = (data.indexOf(item) + 1).toString()
    }
}
