/*
 * Binds IndustryWindData into a horizontally scrollable list without load-more or action
 * callbacks. Each bind runs the base adapter, then links the row's value scroll view, then fills
 * the stock, pro and rate fields. It uses the same layout as the load-more value list but leaves
 * the five-day rate column at its layout width.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter

import app.quote5.bindPercentText
import app.format2.formatPercent
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import com.nortevio.arch.recyclerview.adapter.HorizontalAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemWindValueBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.widget.OptiHorizontalScrollView

class WindValueAdapter : HorizontalAdapter<IndustryWindData, BaseViewHolder>(R.layout.item_wind_value) {

    /**
     * Uses the app's valueScrollView id, the same view passed to bindScrollView in convert.
     */
    override fun findScrollView(viewHolder: BaseViewHolder): OptiHorizontalScrollView {
        return viewHolder.getView(R.id.valueScrollView)
    }

    override fun convert(helper: BaseViewHolder, bean: IndustryWindData) {
        // Base adapter handling runs before the scroll view is linked and the fields are bound.
        super.convert(helper, bean)
        with(ItemWindValueBinding.bind(helper.itemView)) {
            bindScrollView(valueScrollView)
                mediumBoldTextView.text = orSpacedDashes(bean.stockName)
                mediumBoldTextView1.text = orSpacedDashes(bean.proName)
                // The pro rate is formatted with zero decimal places.
                fontTextView2.text = bean.proRate.formatPercent(0)
                fontTextView.text = bean.researchCount()
                bindPercentText(mContext, tvRate, bean.brokeRate)
                bindPercentText(mContext, tvFiveRate, bean.fiveDayBrokeRate)
        }
        helper.addOnClickListener(
            R.id.cl_item,
            R.id.imgStatic,
            R.id.cl_root
        )
    }
}
