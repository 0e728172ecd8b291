/*
 * Binds AnalystReportDetail rows into a horizontally scrollable, load-more list item. It formats
 * percentages, counts, prices, rating and date, and shows null fields as dashes. The valid flag
 * decides whether the sixth value shows the signed space rate or a fixed invalid marker. Three
 * views in each row are registered as click targets.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter

import app.callback2.ActionCallbacksImpl
import format.formatAsPercentage
import app.quote5.bindPercentText
import app.stockui.ResearchUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import extensions.formatSlashDate
import com.nortevio.arch.recyclerview.adapter.HorizontalLoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemResearchAnalysisBinding
import com.soltetec.jupiter.module.researchgold.data.AnalystReportDetail
import com.soltetec.widget.OptiHorizontalScrollView
import formatting.formatSigned
import quote.plate.QuoteHelper

class ResearchAnalysisAdapter(block: (ActionCallbacksImpl.() -> Unit)) : HorizontalLoadMoreAdapter<AnalystReportDetail, BaseViewHolder>(R.layout.item_research_analysis, block) {

    override fun convert(viewHolder: BaseViewHolder, bean: AnalystReportDetail) {
        // Lets the base adapter do its own row handling before this row's fields are bound.
        super.convert(viewHolder, bean)

        with(ItemResearchAnalysisBinding.bind(viewHolder.itemView)) {
            thirdLabelText.text = orSpacedDashes(bean.proName)
            seventhValueText.text = bean.successRate.formatAsPercentage()
            thirdValueText.text = bean.targetRate.formatAsPercentage()
            // forecastsRate is scaled by 100 before binding, so 0.125 is shown as 12.5. A null
            // value stays null through the ?. call, unlike the two rates above, which go through
            // formatAsPercentage.
            bindPercentText(mContext, fifthValueText, bean.forecastsRate?.times(100))
            firstValueText.text = orSpacedDashes(bean.count?.toString())
            fourthValueText.text = formatSigned(bean.targetPrice)
            // Only an explicit true counts as valid, so a null flag takes the invalid branch. Both
            // branches set the typeface, text, colour and size, so a recycled row never keeps the
            // other branch's style.
            if (bean.valid == true) {
                sixthValueText.apply {
                    setTypeFace(0)
                    text = formatSigned(bean.spaceRate)
                    // A null spaceRate is coloured as 0.0, while the text still goes through
                    // formatSigned.
                    setTextColor(QuoteHelper.getChangeColor(mContext, bean.spaceRate ?: 0.0))
                    textSize = 17f
                }
            } else {
                sixthValueText.setTypeFace(1)
                sixthValueText.text = "失效"
                sixthValueText.setTextColor(mContext.getColor(R.color.color_FFAF00FF))
                sixthValueText.textSize = 14f
            }

            // 最新评级
            secondLabelText.apply {
                setTextColor(ResearchUtils.getRatingColor(mContext, bean.currentRating))
                text = ResearchUtils.getRatingText(bean.currentRating)
            }
            // A missing publish date shows as "- -".
            secondValueText.text = bean.publishDate?.formatSlashDate() ?: "- -"
        }
        // These child views report clicks through the adapter's item-child click callback.
        viewHolder.addOnClickListener(
            R.id.imgStatic,
            R.id.cl_content,
            R.id.tvName
        )
    }

    /**
     * The scroll view id comes from com.lorneza.data.R, not the app's R, so it must exist in that
     * module's layout ids.
     */
    override fun findScrollView(viewHolder: BaseViewHolder) = viewHolder.getView<OptiHorizontalScrollView>(com.lorneza.data.R.id.scrollView)

}
