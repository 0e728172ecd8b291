/*
 * Binds BiddingBean rows into the item_look_individual_bidding layout for a load-more list. On
 * each convert call, the recycled item view is bound again and its horizontal scroll view is
 * registered with the adapter's single lazily built NorroLioHelper. The row's texts and colors are
 * then filled from the bean, and the stock name, stock code, whole row and expand area are
 * registered as click targets. The host drives that shared helper through start and stop.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import cj.formatNoDigit
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualBiddingBinding
import com.soltetec.jupiter.module.peldatec.data.BiddingBean
import com.soltetec.widget.OptiHorizontalScrollView
import jq.QuoteUtils
import app.callback2.ActionCallbacksImpl as ItemContext
import lv.NorroLioHelper
import ktx.gone
import u8.orEmptyStr
import ktx.visible

class BiddingAdapter(block: ItemContext.() -> Unit) :
    LoadMoreAdapter2<BiddingBean, BaseViewHolder>(
        R.layout.item_look_individual_bidding,
        block
    ) {

    /**
     * One helper per adapter, shared by every row that convert binds, so each bound scroll view
     * goes to the same instance.
     */
    private val helper by lazy { NorroLioHelper() }

    override fun convert(holder: BaseViewHolder, item: BiddingBean) {
        ItemLookIndividualBiddingBinding.bind(holder.itemView).apply {
            attachScrollView(scrollView)

            nameText.text = item.stockName.orEmptyStr()
            ratioText.text = item.stockMarketCode()

            val biddingPxChangeRate = item.biddingPxChangeRate

            thirdText.setTextColor(QuoteUtils.redOrGreen(mContext, biddingPxChangeRate))
            // Rates are multiplied by 100 before formatting, so 0.0523 is passed as 5.23. A null
            // rate shows "- -", while its color is still computed from the null value.
            thirdText.text = if (biddingPxChangeRate == null) "- -" else QuoteUtils.toPercentWithSign(biddingPxChangeRate * 100)

            val pxChangeRate = item.pxChangeRate

            changeText.setTextColor(QuoteUtils.redOrGreen(mContext, pxChangeRate))
            changeText.text = if (pxChangeRate == null) "- -" else QuoteUtils.toPercentWithSign(pxChangeRate * 100)

            val countContLimit = item.countContLimit
            // Null and zero both show "- -" and hide the view. A count of 1 shows "首板", and a
            // count above 1 gets the number prefixed, so 3 shows "3连板".
            if (countContLimit == null || 0L == countContLimit) {
                valueText.text = "- -"
                valueText.gone()
            } else {
                valueText.visible()
                if (countContLimit == 1L) {
                    valueText.text = "首板"
                } else if (countContLimit > 1L) {
                    valueText.text = "$countContLimit" + "连板"
                }
            }

            titleText.text = item.industryName.orEmptyStr()
            firstText.text = item.businessBalance.formatNoDigit()
            secondText.text = item.circulationValue.formatNoDigit()

            holder.addOnClickListener(R.id.tv_stock_name, R.id.tv_stock_code, R.id.cl_all, R.id.ll_expand)
        }
    }

    fun start() = helper.start()

    fun stop() = helper.stop()

    fun attachScrollView(scrollView: OptiHorizontalScrollView) {
        helper.attachedView(scrollView)
    }
}
