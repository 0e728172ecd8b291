/*
 * Fills each row of item_look_individual_drop_stop from a DropStopBean: the name, market code,
 * drop-stop time, two limit-share values, industry, and compact turnover and circulation amounts.
 * Every bind passes the row's scroll view to one lazily created NorroLio that all rows share. The
 * owner controls its registration with startPresenter and releasePresenter.
 */
package com.soltetec.jupiter.module.peldatec.individual.adapter

import app.callback2.ActionCallbacksImpl
import app.quote.util.TimeFormatUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLookIndividualDropStopBinding
import com.soltetec.jupiter.module.peldatec.data.DropStopBean
import quote.plate.QuoteHelper
import scroll.NorroLio
import stock.format.DecimalFormatter
import com.soltetec.widget.OptiHorizontalScrollView

/**
 * 跌停适配器
 */
class DropStopAdapter(block: ActionCallbacksImpl.() -> Unit) :
    LoadMoreAdapter2<DropStopBean, BaseViewHolder>(R.layout.item_look_individual_drop_stop, block) {

    val presenter: NorroLio by lazy {
        NorroLio()
    }

    override fun convert(helper: BaseViewHolder, item: DropStopBean) {
        val binding = ItemLookIndividualDropStopBinding.bind(helper.itemView)
        bindScrollView(binding.scrollView)
        binding.tvName.text = item.stockName.orSpacedDashes()
        binding.footerText.text = item.stockMarketCode()
        binding.tvTime.text = TimeFormatUtils.formatTime(item.dropStopTime.toLongOrZero())
        // Both limit-share values are divided by 100 before formatting, so 500 is passed as 5. A
        // null value stays null through the safe call and reaches formatSigned unchanged.
        binding.priceText.text = DecimalFormatter.formatSigned(item.limitShare?.div(100))
        binding.changeText.text = DecimalFormatter.formatSigned(item.limitShareMax?.div(100))
        binding.iconText.text = item.industryName.orSpacedDashes()

        val netTurnover = item.netTurnover
        // The color is chosen from the same nullable netTurnover that is displayed, so the text
        // and its color come from one value.
        binding.detailText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, netTurnover))
        binding.detailText.text = DecimalFormatter.formatSignedCompact(netTurnover)

        binding.titleText.text = DecimalFormatter.formatSignedCompact(item.businessBalance)
        binding.valueText.text = DecimalFormatter.formatSignedCompact(item.circulationValue)

        // Clicks on these child ids go to the adapter's item-child click listener rather than to
        // the row click.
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
