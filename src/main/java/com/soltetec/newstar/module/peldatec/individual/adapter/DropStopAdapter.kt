/*
 * Binds DropStopBean rows into the item_look_individual_drop_stop layout, following the same
 * convert flow as the other row adapters here. The recycled view is bound again and its scroll
 * view is handed to the adapter's single NorroLioHelper. Then the texts and the net turnover color
 * are set, and the four click targets are registered. start and stop pass straight through to that
 * helper.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import cj.formatNoDigit
import cj.formatWithDigit
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualDropStopBinding
import com.soltetec.jupiter.module.peldatec.data.DropStopBean
import com.soltetec.widget.OptiHorizontalScrollView
import jq.QuoteUtils
import app.callback2.ActionCallbacksImpl as ItemContext
import lv.NorroLioHelper
import commonutils.DoubleUtils
import u8.orEmptyStr
import display.TimeFormatter

class DropStopAdapter(block: ItemContext.() -> Unit) :
    LoadMoreAdapter2<DropStopBean, BaseViewHolder>(
        R.layout.item_look_individual_drop_stop,
        block
    ) {

    private val helper by lazy { NorroLioHelper() }

    override fun convert(holder: BaseViewHolder, item: DropStopBean) {
        ItemLookIndividualDropStopBinding.bind(holder.itemView).apply {
            attachScrollView(scrollView)

            tvName.text = item.stockName.orEmptyStr()
            footerText.text = item.stockMarketCode()

            tvTime.text = TimeFormatter.formatTime(DoubleUtils.orZero(item.dropStopTime))

            // Both limit values are divided by 100 before formatting, so 250000 becomes 2500. A
            // null value stays null through the safe call and is passed to formatWithDigit as
            // null.
            priceText.text = (item.limitShare?.div(100)).formatWithDigit()
            changeText.text = (item.limitShareMax?.div(100)).formatWithDigit()

            iconText.text = item.industryName.orEmptyStr()

            val netTurnover = item.netTurnover
            // The same raw netTurnover value feeds both the color and the text, and it is the only
            // colored field in the row.
            detailText.setTextColor(QuoteUtils.redOrGreen(mContext, netTurnover))
            detailText.text = netTurnover.formatNoDigit()

            titleText.text = item.businessBalance.formatNoDigit()
            valueText.text = item.circulationValue.formatNoDigit()

            holder.addOnClickListener(R.id.tv_stock_name, R.id.tv_stock_code, R.id.cl_all, R.id.ll_expand)
        }
    }

    fun start() = helper.start()

    fun stop() = helper.stop()

    fun attachScrollView(scrollView: OptiHorizontalScrollView) {
        helper.attachedView(scrollView)
    }
}
