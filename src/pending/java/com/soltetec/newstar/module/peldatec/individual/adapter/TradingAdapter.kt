package com.soltetec.newstar.module.peldatec.individual.adapter

import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualTradingBinding
import com.soltetec.newstar.module.peldatec.data.TradingBean
import com.soltetec.widget.OptiHorizontalScrollView
import app.support.numbers.orSpacedDashes as formatString
import app.support.numbers.setVisibleOrGone as showOrGone
import extension.toTimer
import loadmore.ItemContext
import quote.NumberFormatter
import norrolio.NorroLioHelper
import shares.toAmountString
import shares.toStock
import time.hhMmSsCn

class TradingAdapter(block: (ItemContext) -> Unit) :
    LoadMoreAdapter2<TradingBean, BaseViewHolder>(R.layout.item_look_individual_trading, block) {

    val norroLio by lazy { NorroLioHelper() }

    override fun convert(helper: BaseViewHolder, item: TradingBean) {
        val binding = ItemLookIndividualTradingBinding.bind(helper.itemView)
        // Each rebind registers this row's scroll view with the shared norroLio, so every row's
        // horizontal scroll stays aligned.
        bindScrollView(binding.scrollView)
        with(binding) {
            tvStockName.text = item.stockName.formatString()
            tvStockCode.text = item.stockMarketCode()
            tvBoardType.showOrGone(item.isOneWord)
            tvStartTime.text = item.latestUpTime.toTimer().hhMmSsCn()
            item.countContLimit.also {
                when {
                    // Null and 0 both show the placeholder. A count of 1 shows first board, and
                    // larger counts show N consecutive boards.
                    it == null || it == 0L -> tvLimitRise.text = "- -"
                    it == 1L -> tvLimitRise.text = "首板"
                    it > 1L -> tvLimitRise.text = "${it}连板"
                }
            }
            tvIndexName.text = item.industryName.formatString()
            tvEndTime.text = item.firstUpTime.toTimer().hhMmSsCn()
            // Share counts are divided by 100 before formatting, e.g. 150000 becomes 1500. A null
            // value reaches toStock as null.
            tvSealAmount.text = (item.limitShare?.div(100)).toStock()
            tvMaxAmount.text = (item.limitShareMax?.div(100)).toStock()
            // 净流入
            val value = item.netTurnover
            tvNetInflow.apply {
                setTextColor(NumberFormatter.getTodayUpDownColor(mContext, value))
                text = value.toAmountString()
            }
            tvTradeBalance.text = item.businessBalance.toAmountString()
            tvNegotiableCapital.text = item.circulationValue.toAmountString()
            // All four ids report through the adapter's child-click listener, so handlers must
            // tell them apart by view id.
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
