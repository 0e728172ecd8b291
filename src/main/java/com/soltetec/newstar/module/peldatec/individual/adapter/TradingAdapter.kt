/*
 * Binds each TradingBean into a row of item_look_individual_trading: name, market code, a board
 * tag, two limit-up times, a consecutive-limit label, limit share figures and amount fields. Every
 * convert call also attaches the row's horizontal scroll view to the adapter's single lazily
 * created NorroLioHelper, whose stop and start are exposed for outside callers through
 * pauseNorroLio and resumeNorroLio.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualTradingBinding
import com.soltetec.jupiter.module.peldatec.data.TradingBean
import com.soltetec.widget.OptiHorizontalScrollView
import app.support.numbers.orSpacedDashes as formatString
import app.support.numbers.setVisibleOrGone as showOrGone
import display.TimeFormatter
import app.callback2.ActionCallbacksImpl as ItemContext
import jq.QuoteUtils
import lv.NorroLioHelper
import cj.formatNoDigit as toAmountString
import cj.formatWithDigit as toStock
import commonutils.DoubleUtils

class TradingAdapter(block: ItemContext.() -> Unit) :
    LoadMoreAdapter2<TradingBean, BaseViewHolder>(R.layout.item_look_individual_trading, block) {

    val norroLio by lazy { NorroLioHelper() }

    override fun convert(helper: BaseViewHolder, item: TradingBean) {
        val binding = ItemLookIndividualTradingBinding.bind(helper.itemView)
        // Each rebind registers this row's scroll view with the shared norroLio, so every row's
        // horizontal scroll stays aligned.
        bindScrollView(binding.scrollView)
        with(binding) {
            tvName.text = item.name.formatString()
            footerText.text = item.stockMarketCode()
            // The board tag is visible only when isOneWord() is true and gone otherwise, so a
            // recycled row does not keep an old tag.
            tvBoardType.showOrGone(item.isOneWord())
            // Both limit-up times pass through DoubleUtils.orZero before formatting, so unlike the
            // count label there is no dash fallback for these times.
            tvTime.text = TimeFormatter.formatTime(DoubleUtils.orZero(item.latestUpTime))
            item.countContLimit.also {
                when {
                    // Null or 0 shows dashes, 1 gives 首板 and 4 gives 4连板; this label is never
                    // hidden.
                    it == null || it == 0 -> changeText.text = "- -"
                    it == 1 -> changeText.text = "首板"
                    it > 1 -> changeText.text = "${it}连板"
                }
            }
            iconText.text = item.industryName.formatString()
            priceText.text = TimeFormatter.formatTime(DoubleUtils.orZero(item.firstUpTime))
            // Both share counts are divided by 100 before toStock, so 250000 reaches it as 2500,
            // while a null count stays null.
            detailText.text = (item.limitShare?.div(100)).toStock()
            extraText.text = (item.limitShareMax?.div(100)).toStock()
            // 净流入
            val value = item.netTurnover
            rateText.apply {
                setTextColor(QuoteUtils.redOrGreen(mContext, value))
                text = value.toAmountString()
            }
            titleText.text = item.businessBalance.toAmountString()
            valueText.text = item.circulationValue.toAmountString()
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
