/*
 * Binds each OnceFallingLimitBean into a row of item_look_individual_once_falling_limit: name and
 * market code, a red-or-green signed change rate, a consecutive-limit label, two formatted times,
 * industry and three amount fields. Every convert call from the base LoadMoreAdapter2 also hands
 * the row's horizontal scroll view to the adapter's single NorroLioHelper, which pauseNorroLio and
 * resumeNorroLio stop and start for outside callers.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import amount.amountToYuan
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualOnceFallingLimitBinding
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitBean
import com.soltetec.widget.OptiHorizontalScrollView
import app.support.numbers.orSpacedDashes as formatString
import app.support.numbers.setGone as hide
import app.support.numbers.setVisible as show
import display.TimeFormatter
import app.callback2.ActionCallbacksImpl as ItemContext
import jq.QuoteUtils
import lv.NorroLioHelper

class OnceFallingLimitAdapter(block: ItemContext.() -> Unit) :
    LoadMoreAdapter2<OnceFallingLimitBean, BaseViewHolder>(R.layout.item_look_individual_once_falling_limit, block) {

    /**
     * Created on first access, whether from convert or from a pause or resume call, and then
     * shared by every row of this adapter.
     */
    val norroLio by lazy { NorroLioHelper() }

    override fun convert(helper: BaseViewHolder, item: OnceFallingLimitBean) {
        val binding = ItemLookIndividualOnceFallingLimitBinding.bind(helper.itemView)
        // Every bound row's scroll view joins the shared norroLio, so a recycled row
        // re-registers on each rebind and all rows scroll horizontally together.
        bindScrollView(binding.scrollView)
        with(binding) {
            tvName.text = item.stockName.formatString()
            footerText.text = item.stockMarketCode()
            val rate = item.pxChangeRate
            extraText.apply {
                setTextColor(QuoteUtils.redOrGreen(mContext, rate))
                // A null rate shows dashes; otherwise the fraction is scaled by 100 first, so
                // 0.0523 reaches the formatter as 5.23.
                text = if (rate == null) "- -" else QuoteUtils.toPercentWithSign(rate * 100)
            }
            // A null or 0 count hides the label, 1 gives 昨日首板 and 3 gives 昨日3连板.
            item.countContLimit.also { countContLimit ->
                if (countContLimit == null || countContLimit == 0L) {
                    rateText.text = "- -"
                    rateText.hide()
                } else {
                    rateText.show()
                    when {
                        countContLimit == 1L -> rateText.text = "昨日首板"
                        countContLimit > 1L -> rateText.text = "昨日${countContLimit}连板"
                    }
                }
            }
            val dropStopTime = item.dropStopTime
            changeText.text =
                if (dropStopTime != null && dropStopTime != 0L) TimeFormatter.formatTime(dropStopTime) else "- -"
            // The second time is shown only when countContTime is non-zero and dropStopTime is
            // null or non-zero, so a dropStopTime of exactly 0 forces dashes here as well.
            val countContTime = item.countContTime
            priceText.text =
                if (countContTime != null && countContTime != 0L && (dropStopTime == null || dropStopTime != 0L)) TimeFormatter.formatTime(countContTime) else "- -"

            iconText.text = item.industryName.formatString()
            // 净流入
            val value = item.netTurnover
            detailText.apply {
                setTextColor(QuoteUtils.redOrGreen(mContext, value))
                text = value.amountToYuan()
            }
            titleText.text = item.businessBalance.amountToYuan()
            valueText.text = item.circulationValue.amountToYuan()
            // Registers these child ids so taps on them are delivered through the adapter's
            // child-click callback.
            helper.addOnClickListener(R.id.root, R.id.historyRectBtn, R.id.stockNameSl, R.id.fallLayout)
        }
    }

    fun pauseNorroLio() {
        norroLio.stop()
    }

    fun resumeNorroLio() {
        norroLio.start()
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        norroLio.attachedView(scrollView)
    }
}
