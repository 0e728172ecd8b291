/*
 * Binds each OnceFallingLimitBean into one row of a load-more list. The row shows the name, market
 * code, change rate, consecutive-limit label, two times, industry and three amounts. Every row's
 * horizontal scroll view is handed to one shared NorroLio, so rows scroll together. The host
 * switches that syncing off and on through pauseSync and resumeSync. Absent values show "- -", and
 * clicks on four child views are reported through the adapter's child-click mechanism.
 */
package com.soltetec.jupiter.module.peldatec.individual.adapter

import app.callback2.ActionCallbacksImpl
import app.format2.AmountFormat
import app.quote.util.TimeFormatUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualOnceFallingLimitBinding
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitBean
import com.soltetec.widget.OptiHorizontalScrollView
import quote.plate.QuoteHelper
import scroll.NorroLio

class OnceFallingLimitAdapter(
        block: ActionCallbacksImpl.() -> Unit
) : LoadMoreAdapter2<OnceFallingLimitBean, BaseViewHolder>(R.layout.item_look_individual_once_falling_limit, block) {


    /**
     * One lazily created NorroLio is shared by every row this adapter binds, so all row scroll
     * views move together.
     */
    private val controller by lazy { NorroLio() }
    /**
     * Delegates to the shared controller's unregister; resumeSync is the matching call that
     * registers it again.
     */
    fun pauseSync() {
        controller.unregister()
    }

    fun resumeSync() {
        controller.register()
    }

    fun bindScrollView(view: OptiHorizontalScrollView) {
        controller.bind(view)
    }

    override fun convert(holder: BaseViewHolder, item: OnceFallingLimitBean) {
        val binding = ItemLookIndividualOnceFallingLimitBinding.bind(holder.itemView)
        // This runs on every bind, including recycled rows, so the same view can reach the
        // controller more than once.
        bindScrollView(binding.scrollView)
        binding.tvName.text = item.stockName.orSpacedDashes()
        binding.footerText.text = item.stockMarketCode()
        val rate = item.pxChangeRate
        binding.extraText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, rate))
        // The rate is multiplied by 100 before percent formatting, so 0.0512 is formatted as 5.12.
        // A null rate skips formatting and shows the placeholder.
        binding.extraText.text = rate?.let { QuoteHelper.formatSignedPercent(it * 100.0) }
                ?: "- -"

        //连板
        val contLimit = item.countContLimit
        // A null or zero count hides the label entirely, so the placeholder text set here is not
        // seen.
        if (contLimit == null || contLimit == 0L) {
            binding.rateText.text = "- -"
            binding.rateText.setGone()
        } else {
            binding.rateText.setVisible()
            // A count of 1 gets a fixed label; larger counts embed the number, so 3 yields a label
            // containing 3.
            if (contLimit == 1L) {
                binding.rateText.text = "昨日首板"
            } else if (contLimit > 1L) {
                binding.rateText.text = "昨日${contLimit}连板"
            }
        }

        val stopLoseTime = item.dropStopTime
        // A null or zero drop time shows the placeholder; any other value is formatted as a time.
        binding.changeText.text = if (stopLoseTime == null || stopLoseTime == 0L) {
            "- -"
        } else {
            TimeFormatUtils.formatTime(stopLoseTime.toLongOrZero())
        }
        // Not shown when the drop stop time is zero
        val openTime = item.countContTime
        // && binds tighter than ||, so a null drop stop time still shows the open time. Only an
        // explicit 0 hides it; a null or 0 open time shows the placeholder.
        binding.priceText.text = if (openTime == null || openTime == 0L || stopLoseTime != null && stopLoseTime == 0L) {
            "- -"
        } else {
            TimeFormatUtils.formatTime(openTime.toLongOrZero())
        }




        binding.iconText.text = item.industryName.orSpacedDashes()
        val netIn = item.netTurnover
        binding.detailText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, netIn))
        // The same nullable net turnover drives both the text colour by its sign and the formatted
        // amount.
        binding.detailText.text = AmountFormat.formatAmount(netIn)

        binding.titleText.text = AmountFormat.formatAmount(item.businessBalance)
        binding.valueText.text = AmountFormat.formatAmount(item.circulationValue)

        // Only these four view IDs are registered for child clicks; taps elsewhere in the row are
        // not reported this way.
        holder.addOnClickListener(
                R.id.tv_name,
                R.id.tv_look_quotes,
                R.id.trading_amount_text,
                R.id.cl_line)
    }
}
