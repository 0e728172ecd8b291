package com.soltetec.liveroom.ui.adapter

import android.annotation.SuppressLint
import imageloader.loadImageWithOptions
import app.quote.util.TimeFormatUtils
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLivePreListBinding
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import extensions.toLongOrZero

class PeriodListAdapter : ViewBindingAdapter<PeriodListInfoItem, BaseViewHolder, ItemLivePreListBinding>(R.layout.item_live_pre_list) {

    override fun inflateBinding(helper: BaseViewHolder, item: PeriodListInfoItem): ItemLivePreListBinding {
        return ItemLivePreListBinding.bind(helper.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(
        helper: BaseViewHolder,
        item: PeriodListInfoItem,
        create: ItemLivePreListBinding
    ) {
        create.ivBg.loadImageWithOptions(item.coverImage, 0, R.drawable.resources_bg_gray_top_r8, R.drawable.resources_bg_gray_top_r8)
        create.title.text = item.periodName
        // A null or empty duration shows "--".
        if (item.configRecord?.duration.isNullOrEmpty()) {
            create.duration.text = "--"
        } else {
            // The duration string is read as a decimal and truncated to whole seconds. For
            // example, "90.7" becomes 90, then 90000 ms. A non-numeric value throws
            // NumberFormatException.
            val millisecond = item.configRecord?.duration?.toDouble()?.toLong().toLongOrZero()
            val timeDuration = TCTimeUtils.duration(millisecond * 1000)
            create.duration.text = timeDuration
        }
        create.watch.text = item.getHitText()
        create.time.text = item.attribute?.reportBeginTime?.let {
            TimeFormatUtils.formatTime(it.toLong())
        } ?: ""

        // The divider appears only when the hit count is non-zero and a time text is present.
        if (item.hit != 0 && !create.time.text.isNullOrEmpty()) {
            create.viewLine.visible()
        } else {
            create.viewLine.gone()
        }

        if (item.liveStockInfoList.isNullOrEmpty()) {
            create.llStock.gone()
        } else {
            create.llStock.visible()
        }

        create.tvStock1.gone()
        create.tvStock2.gone()
        create.tvStock3.gone()
        val stockList = item.liveStockInfoList
        // At most three stock slots exist. The first two get "name code" text.
        stockList?.forEachIndexed { index, stockInfo ->
            val nameCode = "${stockInfo.stockName} ${stockInfo.stockCode}"
            when(index) {
                0 -> {
                    create.tvStock1.visible()
                    create.tvStock1.text = nameCode
                }
                1 -> {
                    create.tvStock2.visible()
                    create.tvStock2.text = nameCode
                }
                else -> {
                    create.tvStock3.visible()
                    // This returns from bindItem, so any items after the third are never iterated.
                    return
                }
            }

        }
    }
}
