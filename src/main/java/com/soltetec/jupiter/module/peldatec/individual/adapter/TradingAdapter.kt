/*
 * Binds TradingBean rows into a plain BaseQuickAdapter list. Each row shows name, code, a one-word
 * badge, latest and first up times, a consecutive-limit label, industry, two limit share values
 * scaled down by 100, and three compact signed amounts. As in the falling-limit adapter, each
 * row's scroll view is bound to one shared NorroLio so horizontal offsets stay aligned. pauseSync
 * and resumeSync toggle that controller's registration.
 */
package com.soltetec.jupiter.module.peldatec.individual.adapter

import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.quote.util.TimeFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualTradingBinding
import com.soltetec.jupiter.module.peldatec.data.TradingBean
import com.soltetec.widget.OptiHorizontalScrollView
import quote.plate.QuoteHelper
import scroll.NorroLio
import stock.format.DecimalFormatter

class TradingAdapter : BaseQuickAdapter<TradingBean, BaseViewHolder>(R.layout.item_look_individual_trading) {

    /**
     * One lazily created NorroLio is shared by all rows, so their horizontal scroll offsets stay
     * aligned.
     */
    private val controller by lazy { NorroLio() }

    fun pauseSync() {
        controller.unregister()
    }

    fun resumeSync() {
        controller.register()
    }

    fun bindScrollView(view: OptiHorizontalScrollView) {
        controller.bind(view)
    }

    override fun convert(holder: BaseViewHolder, item: TradingBean) {
        val binding = ItemLookIndividualTradingBinding.bind(holder.itemView)
        bindScrollView(binding.scrollView)
        binding.tvName.text = item.name.orSpacedDashes()
        binding.footerText.text = item.stockMarketCode()
        val isOneWord = item.isOneWord()
        // The badge is shown only when isOneWord is true and is gone otherwise, so recycled rows
        // never keep a stale badge.
        binding.tvBoardType.setVisibleOrGone(isOneWord)

        val latestUpTime = item.latestUpTime
        // Unlike the drop-time handling in the falling-limit adapter, no placeholder branch exists
        // here; the value always passes through toLongOrZero and is formatted.
        binding.tvTime.text = TimeFormatUtils.formatTime(latestUpTime.toLongOrZero())
        //连板
        val contLimit = item.countContLimit
        // The count is compared with Int literals here, not Long. A null or zero count shows the
        // placeholder, and the label always stays visible.
        if (contLimit == null || contLimit == 0) {
            binding.changeText.text = "- -"
        } else {
            if (contLimit == 1) {
                // A count of 1 gets a fixed label; larger counts embed the number, e.g. 4 gives a
                // label containing 4.
                binding.changeText.text = "首板"
            } else if (contLimit > 1) {
                binding.changeText.text = "${contLimit}连板"
            }
        }

        //所属行业
        val industry = item.industryName
        binding.iconText.text = industry.orSpacedDashes()

        val firstUpTime = item.firstUpTime
        binding.priceText.text = TimeFormatUtils.formatTime(firstUpTime.toLongOrZero())

        val limitShare = item.limitShare
        // Both limit share values are divided by 100 before signed formatting, so 500 becomes 5. A
        // null value stays null through the safe call.
        binding.detailText.text = DecimalFormatter.formatSigned(limitShare?.div(100))
        val limitShareMax = item.limitShareMax
        binding.extraText.text = DecimalFormatter.formatSigned(limitShareMax?.div(100))

        val netIn = item.netTurnover
        binding.rateText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, netIn))
        // Only net turnover is coloured by sign; the two amounts below use the same compact signed
        // format without colour.
        binding.rateText.text = DecimalFormatter.formatSignedCompact(netIn)

        binding.titleText.text = DecimalFormatter.formatSignedCompact(item.businessBalance)
        binding.valueText.text = DecimalFormatter.formatSignedCompact(item.circulationValue)

        // These are the same four child IDs the falling-limit adapter registers, so one click
        // handler can serve both lists.
        holder.addOnClickListener(
            R.id.tv_name,
            R.id.tv_look_quotes,
            R.id.trading_amount_text,
            R.id.cl_line)
    }
}
