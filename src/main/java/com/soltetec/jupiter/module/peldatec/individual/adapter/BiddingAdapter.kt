/*
 * Fills each row of item_look_individual_bidding from a BiddingBean: the name and market code, two
 * change rates, a consecutive-limit label, the industry, and compact turnover and circulation
 * amounts. Every convert call hands the row's OptiHorizontalScrollView to one lazily created
 * NorroLio, so all rows end up bound to the same presenter. The owner calls startPresenter and
 * releasePresenter around the list's life, and convert never registers the presenter itself. The
 * block goes to LoadMoreAdapter2, and clicks on four child views reach the adapter's item-child
 * click listener.
 */
package com.soltetec.jupiter.module.peldatec.individual.adapter

import app.callback2.ActionCallbacksImpl
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualBiddingBinding
import com.soltetec.jupiter.module.peldatec.data.BiddingBean
import quote.plate.QuoteHelper
import scroll.NorroLio
import stock.format.DecimalFormatter
import com.soltetec.widget.OptiHorizontalScrollView

/**
 * 竞价适配器
 */
class BiddingAdapter(block: ActionCallbacksImpl.() -> Unit) :
    LoadMoreAdapter2<BiddingBean, BaseViewHolder>(R.layout.item_look_individual_bidding, block) {

    /**
     * One NorroLio per adapter, created on first use and shared by every row that convert binds.
     */
    val presenter: NorroLio by lazy {
        NorroLio()
    }

    override fun convert(helper: BaseViewHolder, item: BiddingBean) {
        val binding = ItemLookIndividualBiddingBinding.bind(helper.itemView)
        // This runs on every bind, including for recycled rows, so a reused scroll view is bound
        // to the shared presenter again.
        bindScrollView(binding.scrollView)
        binding.nameText.text = item.stockName.orSpacedDashes()
        binding.ratioText.text = item.stockMarketCode()

        val biddingPxChangeRate = item.biddingPxChangeRate
        binding.thirdText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, biddingPxChangeRate))
        // Rates arrive as fractions and are scaled before formatting, so 0.0523 is passed as 5.23.
        // A null rate shows the placeholder, while the color call still receives the null.
        binding.thirdText.text = if (biddingPxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(biddingPxChangeRate * 100)

        val pxChangeRate = item.pxChangeRate
        binding.changeText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, pxChangeRate))
        binding.changeText.text = if (pxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(pxChangeRate * 100)

        val boardCount = item.countContLimit
        // Null and zero both hide the label. A count of 1 shows 首板, and a count such as 3 shows
        // 3连板.
        if (boardCount != null && 0L != boardCount) {
            binding.valueText.setVisible()
            when {
                boardCount == 1L -> binding.valueText.text = "首板"
                boardCount > 1 -> binding.valueText.text = "${boardCount}连板"
            }
        } else {
            // The text is reset before the view is hidden, so a recycled row does not carry over
            // an old label.
            binding.valueText.text = "- -"
            binding.valueText.setGone()
        }

        binding.titleText.text = item.industryName.orSpacedDashes()
        binding.firstText.text = DecimalFormatter.formatSignedCompact(item.businessBalance)
        binding.secondText.text = DecimalFormatter.formatSignedCompact(item.circulationValue)

        helper.addOnClickListener(
            R.id.stockNameLayout,
            R.id.ratioText,
            R.id.valueText,
            R.id.titleText
        )
    }

    fun releasePresenter() {
        presenter.unregister()
    }

    /**
     * Pair this with releasePresenter so the shared NorroLio registration does not outlive the
     * list.
     */
    fun startPresenter() {
        presenter.register()
    }

    /**
     * 关联滚动控件
     */
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        presenter.bind(scrollView)
    }
}
