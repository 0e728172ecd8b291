/*
 * Binds IndustryWindData into a load-more list whose title depends on displayType: 0 shows the
 * industry name and 1 shows the stock name. The research count and both broke rates are bound the
 * same way in every case. The item and root views are registered as click targets.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter

import app.callback2.ActionCallbacksImpl
import app.quote5.bindPercentText
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemWindIndustryBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData

class WindAllIndustryAdapter(private val displayType: Int,
                             block: (ActionCallbacksImpl.() -> Unit)
) : LoadMoreAdapter2<IndustryWindData, BaseViewHolder>(R.layout.item_wind_industry, block) {

    override fun convert(viewHolder: BaseViewHolder, bean: IndustryWindData) {
        with(ItemWindIndustryBinding.bind(viewHolder.itemView)) {
            // Any other displayType sets no title text, so the title keeps whatever the row last
            // held.
            if (displayType == 0) {
                mediumBoldTextView.text = orSpacedDashes(bean.industryName)
            } else if (1 == displayType) {
                mediumBoldTextView.text = orSpacedDashes(bean.stockName)
            }
            // The count text comes from the bean's own researchCount method.
            fontTextView2.text = bean.researchCount()
            bindPercentText(mContext, tvRate, bean.brokeRate)
            bindPercentText(mContext, tvFiveRate, bean.fiveDayBrokeRate)

        }
        viewHolder.addOnClickListener(
            R.id.cl_item,
            R.id.ll_root
        )
    }
}
