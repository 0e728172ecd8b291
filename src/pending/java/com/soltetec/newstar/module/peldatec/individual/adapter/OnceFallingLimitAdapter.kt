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
import extension.toTimer
import loadmore.ItemContext
import quote.NumberFormatter
import norrolio.NorroLioHelper
import time.hhMmSsCn

class OnceFallingLimitAdapter(block: (ItemContext) -> Unit) :
    LoadMoreAdapter2<OnceFallingLimitBean, BaseViewHolder>(R.layout.item_look_individual_once_falling_limit, block) {

    val norroLio by lazy { NorroLioHelper() }

    override fun convert(helper: BaseViewHolder, item: OnceFallingLimitBean) {
        val binding = ItemLookIndividualOnceFallingLimitBinding.bind(helper.itemView)
        // Every bound row's scroll view joins the shared norroLio, so a recycled row
        // re-registers on each rebind and all rows scroll horizontally together.
        bindScrollView(binding.scrollView)
        with(binding) {
            tvStockName.text = item.stockName.formatString()
            tvStockCode.text = item.stockMarketCode()
            val rate = item.pxChangeRate
            tvRestFall.apply {
                setTextColor(NumberFormatter.getTodayUpDownColor(mContext, rate))
                // The rate is a fraction scaled to percent, e.g. 0.0523 becomes 5.23 before
                // rounding; null shows the placeholder.
                text = if (rate == null) "- -" else NumberFormatter.getRoundStringWithSymbol(rate * 100)
            }
            item.countContLimit.also { countContLimit ->
                if (countContLimit == null || countContLimit == 0L) {
                    tvHeight.text = "- -"
                    tvHeight.hide()
                } else {
                    tvHeight.show()
                    when {
                        countContLimit == 1L -> tvHeight.text = "昨日首板"
                        countContLimit > 1L -> tvHeight.text = "昨日${countContLimit}连板"
                    }
                }
            }
            val dropStopTime = item.dropStopTime
            tvEndTime.text =
                if (dropStopTime != null && dropStopTime != 0L) dropStopTime.toTimer().hhMmSsCn() else "- -"
            val countContTime = item.countContTime
            tvStartTime.text =
                if (countContTime != null && (dropStopTime == null || dropStopTime != 0L)) countContTime.toTimer().hhMmSsCn() else "- -"

            tvIndexName.text = item.industryName.formatString()
            // 净流入
            val value = item.netTurnover
            tvNetInflow.apply {
                setTextColor(NumberFormatter.getTodayUpDownColor(mContext, value))
                text = value.amountToYuan()
            }
            tvTradeBalance.text = item.businessBalance.amountToYuan()
            tvNegotiableCapital.text = item.circulationValue.amountToYuan()
            helper.addOnClickListener(R.id.root, R.id.historyRectBtn, R.id.stockNameSl, R.id.fallLayout)
        }
    }

    fun pauseNorroLio() {
        norroLio.pause()
    }

    fun resumeNorroLio() {
        norroLio.resume()
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        norroLio.bindScrollView(scrollView)
    }
}
