/*
 * Binds IndustryWindData into a horizontally scrollable, load-more list. Each bind calls the base
 * adapter first, then links the row's value scroll view, and then fixes the width of the five-day
 * rate column. The row shows stock name, pro name, pro rate, research count and two broke rates.
 * Three views are registered as click targets.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter

import android.widget.LinearLayout
import app.callback2.ActionCallbacksImpl
import app.quote5.bindPercentText
import app.format2.formatPercent
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import com.nortevio.arch.recyclerview.adapter.HorizontalLoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemWindValueBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.widget.OptiHorizontalScrollView

class WindAllValueAdapter(
    block: (ActionCallbacksImpl.() -> Unit)
) : HorizontalLoadMoreAdapter<IndustryWindData, BaseViewHolder>(R.layout.item_wind_value, block) {

    override fun convert(helper: BaseViewHolder, bean: IndustryWindData) {
        super.convert(helper, bean)

        with(ItemWindValueBinding.bind(helper.itemView)) {
            // Hands this row's valueScrollView to the base adapter; findScrollView returns the
            // same view by id.
            bindScrollView(valueScrollView)
            (tvFiveRate.layoutParams as LinearLayout.LayoutParams)
                    .apply {
                        // The five-day rate column is forced to 74dp on every bind, for example
                        // 148px at density 2. The params are assigned back so the new width is
                        // applied.
                        width = 74.dpToPx()
                    }
                    .let {
                        tvFiveRate.layoutParams = it
                    }

            mediumBoldTextView.text = orSpacedDashes(bean.stockName)
            mediumBoldTextView1.text = orSpacedDashes(bean.proName)
            // The pro rate is formatted with zero decimal places.
            fontTextView2.text = bean.proRate.formatPercent(0)
            fontTextView.text = bean.researchCount()
            bindPercentText(mContext, tvRate, bean.brokeRate)
            bindPercentText(mContext, tvFiveRate, bean.fiveDayBrokeRate)
        }
        // These child views report clicks through the adapter's item-child click callback.
        helper.addOnClickListener(
            R.id.cl_item,
            R.id.cl_root,
            R.id.imgStatic,
        )
    }

    override fun findScrollView(viewHolder: BaseViewHolder): OptiHorizontalScrollView {
        return viewHolder.getView(R.id.valueScrollView)
    }
}
