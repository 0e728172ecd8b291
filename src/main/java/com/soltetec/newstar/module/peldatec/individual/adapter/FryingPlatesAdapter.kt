/*
 * Binds FryingPlatesBean rows into the item_look_individual_frying_plates layout. convert binds
 * the recycled view again and registers its scroll view with the adapter's single lazily built
 * NorroLioHelper. It then fills the name, code, change rate, two times, industry and three amounts
 * before registering the click targets, and start and stop forward to the helper. Unlike the other
 * row adapters here, amounts go through formatAmount rather than formatNoDigit.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualFryingPlatesBinding
import com.soltetec.jupiter.module.peldatec.data.FryingPlatesBean
import com.soltetec.widget.OptiHorizontalScrollView
import jq.QuoteUtils
import app.callback2.ActionCallbacksImpl as ItemContext
import lv.NorroLioHelper
import commonutils.DoubleUtils
import u8.orEmptyStr
import display.TimeFormatter
import amount.formatAmount

class FryingPlatesAdapter(block: ItemContext.() -> Unit) :
    LoadMoreAdapter2<FryingPlatesBean, BaseViewHolder>(
        R.layout.item_look_individual_frying_plates,
        block
    ) {

    private val helper by lazy { NorroLioHelper() }

    override fun convert(holder: BaseViewHolder, item: FryingPlatesBean) {
        ItemLookIndividualFryingPlatesBinding.bind(holder.itemView).apply {
            attachScrollView(scrollView)

            tvName.text = item.name.orEmptyStr()
            footerText.text = item.stockMarketCode()

            val pxChangeRate = item.pxChangeRate
            extraText.setTextColor(QuoteUtils.redOrGreen(mContext, pxChangeRate))
            // A rate of 0.0123 is sent to the percent formatter as 1.23. Null shows "- -", and the
            // color is still requested with the null value.
            extraText.text = if (pxChangeRate == null) "- -" else QuoteUtils.toPercentWithSign(pxChangeRate * 100)

            // tvFirst comes from latestUpTime and tvLast from startBoardTime; null times are
            // formatted as 0.
            changeText.text = TimeFormatter.formatTime(DoubleUtils.orZero(item.latestUpTime))
            priceText.text = TimeFormatter.formatTime(DoubleUtils.orZero(item.startBoardTime))
            iconText.text = item.industryName.orEmptyStr()

            val netTurnover = item.netTurnover

            detailText.setTextColor(QuoteUtils.redOrGreen(mContext, netTurnover))
            // netTurnover, businessBalance and circulationValue all use formatAmount, and only
            // netTurnover is colored.
            detailText.text = netTurnover.formatAmount()

            titleText.text = item.businessBalance.formatAmount()
            valueText.text = item.circulationValue.formatAmount()

            holder.addOnClickListener(R.id.tv_stock_name, R.id.tv_stock_code, R.id.cl_all, R.id.ll_expand)
        }
    }

    fun start() = helper.start()

    fun stop() = helper.stop()

    fun attachScrollView(scrollView: OptiHorizontalScrollView) {
        helper.attachedView(scrollView)
    }
}
