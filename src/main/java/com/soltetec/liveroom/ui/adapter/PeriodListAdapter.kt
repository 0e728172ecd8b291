/*
 * Binds each past-period item to a card showing the cover, title, duration, view count, start time
 * and up to three stock labels. Optional fields fall back to "--", to empty text or to hidden
 * views. Views are reset on each bind, so recycled rows do not keep values from an earlier item.
 */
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
        binding: ItemLivePreListBinding
    ) {
        binding.ivBg.loadImageWithOptions(item.coverImage, 0, R.drawable.resources_bg_gray_top_r8, R.drawable.resources_bg_gray_top_r8)
        binding.title.text = item.periodName
        if (item.configRecord?.duration.isNullOrEmpty()) {
            binding.duration.text = "--"
        } else {
            // The duration string is parsed as a decimal, truncated to a whole number and
            // multiplied by 1000 before formatting. For example, "90.7" becomes 90 and then 90000.
            // The string must be numeric.
            val millisecond = item.configRecord?.duration?.toDouble()?.toLong().toLongOrZero()
            val timeDuration = TCTimeUtils.duration(millisecond * 1000)
            binding.duration.text = timeDuration
        }
        binding.watch.text = item.getHitText()
        // When reportBeginTime is present, it goes through toLong, so it must be an integer
        // string. A null attribute or a null time gives empty text.
        binding.time.text = item.attribute?.reportBeginTime?.let {
            TimeFormatUtils.formatTime(it.toLong())
        } ?: ""

        // The separator shows only when the hit count is nonzero and a time was formatted, so it
        // never sits next to an empty field.
        if (item.hit != 0 && !binding.time.text.isNullOrEmpty()) {
            binding.viewLine.visible()
        } else {
            binding.viewLine.gone()
        }

        if (item.liveStockInfoList.isNullOrEmpty()) {
            binding.llStock.gone()
        } else {
            binding.llStock.visible()
        }

        // All three stock labels are hidden first, so a recycled row does not keep stocks from an
        // earlier item.
        binding.tvStock1.gone()
        binding.tvStock2.gone()
        binding.tvStock3.gone()
        val stockList = item.liveStockInfoList
        // Indexes 0 and 1 get the "name code" text. At index 2 the third label is made visible,
        // and return then leaves convertBinding, so no later stocks are processed.
        stockList?.forEachIndexed { index, stockInfo ->
            val nameCode = "${stockInfo.stockName} ${stockInfo.stockCode}"
            when(index) {
                0 -> {
                    binding.tvStock1.visible()
                    binding.tvStock1.text = nameCode
                }
                1 -> {
                    binding.tvStock2.visible()
                    binding.tvStock2.text = nameCode
                }
                else -> {
                    binding.tvStock3.visible()
                    return
                }
            }

        }
    }
}
