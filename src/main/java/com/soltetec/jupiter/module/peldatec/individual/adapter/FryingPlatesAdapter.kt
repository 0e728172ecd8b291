/*
 * Fills each row of item_look_individual_frying_plates from a FryingPlatesBean: the name, market
 * code, change rate, latest-up and start-board times, industry, and turnover and circulation
 * amounts formatted through AmountFormat. Unlike the bidding and drop-stop adapters, it extends
 * BaseQuickAdapter directly, so it takes no callback block. Every bind still hands the row's
 * scroll view to one lazily created NorroLio, which the owner registers and unregisters through
 * startPresenter and releasePresenter.
 */
package com.soltetec.jupiter.module.peldatec.individual.adapter

import app.format2.AmountFormat
import app.quote.util.TimeFormatUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualFryingPlatesBinding
import com.soltetec.jupiter.module.peldatec.data.FryingPlatesBean
import quote.plate.QuoteHelper
import scroll.NorroLio
import com.soltetec.widget.OptiHorizontalScrollView

class FryingPlatesAdapter :
    BaseQuickAdapter<FryingPlatesBean, BaseViewHolder>(R.layout.item_look_individual_frying_plates) {

    val presenter: NorroLio by lazy {
        NorroLio()
    }

    override fun convert(helper: BaseViewHolder, item: FryingPlatesBean) {
        val binding = ItemLookIndividualFryingPlatesBinding.bind(helper.itemView)
        bindScrollView(binding.scrollView)
        binding.tvName.text = item.name.orSpacedDashes()
        binding.footerText.text = item.stockMarketCode()

        val pxChangeRate = item.pxChangeRate
        binding.extraText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, pxChangeRate))
        // The rate is scaled by 100 first, so 0.1 is passed as 10. A null rate shows the
        // placeholder.
        binding.extraText.text = if (pxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(pxChangeRate * 100)

        // Both times are converted with toLongOrZero before TimeFormatUtils formats them.
        // changeText shows the latest-up time and priceText shows the start-board time.
        binding.changeText.text = TimeFormatUtils.formatTime(item.latestUpTime.toLongOrZero())
        binding.priceText.text = TimeFormatUtils.formatTime(item.startBoardTime.toLongOrZero())
        binding.iconText.text = item.industryName.orSpacedDashes()

        val netTurnover = item.netTurnover
        binding.detailText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, netTurnover))
        binding.detailText.text = AmountFormat.formatAmount(netTurnover)

        binding.titleText.text = AmountFormat.formatAmount(item.businessBalance)
        binding.valueText.text = AmountFormat.formatAmount(item.circulationValue)

        helper.addOnClickListener(
            R.id.stockNameLayout,
            R.id.ratioText,
            R.id.valueText,
            R.id.titleText
        )
    }

    /**
     * Unregisters the shared presenter. Call it when the list goes away, as the counterpart of
     * startPresenter.
     */
    fun releasePresenter() {
        presenter.unregister()
    }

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
