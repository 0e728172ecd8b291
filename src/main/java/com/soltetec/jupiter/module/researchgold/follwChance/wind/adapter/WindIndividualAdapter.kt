/*
 * Binds stock-level IndustryWindData into a plain list without load-more or action callbacks. It
 * reuses the industry item layout, with the stock name as the title. Besides the title, it shows
 * the research count and two broke rates, and registers the item and root views for clicks.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter

import app.quote5.bindPercentText
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemWindIndustryBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData

class WindIndividualAdapter : BaseQuickAdapter<IndustryWindData, BaseViewHolder>(R.layout.item_wind_industry) {
    override fun convert(helper: BaseViewHolder, bean: IndustryWindData) {
        with(ItemWindIndustryBinding.bind(helper.itemView)) {
            // A null stock name shows as spaced dashes.
            mediumBoldTextView.text = orSpacedDashes(bean.stockName)
            fontTextView2.text = bean.researchCount()
            bindPercentText(mContext, tvRate, bean.brokeRate)
            bindPercentText(mContext, tvFiveRate, bean.fiveDayBrokeRate)
        }
        helper.addOnClickListener(
            R.id.cl_item,
            R.id.ll_root
        )
    }
}
