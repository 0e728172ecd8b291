/*
 * Renders each EventInfoBean as a chip that has a stroked, rounded background and shows the bean's
 * name. The row is bound through its view binding.
 */
package com.soltetec.meta.ui.adapter

import app.support.numbers.getColorCompat
import app.view.GradientDrawables
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.EventInfoBean
import com.soltetec.meta.databinding.MetaItemEventAnalysisInfoBinding

class EventAnalysisInfoAdapter :
    BaseQuickAdapter<EventInfoBean, BaseViewHolder>(R.layout.meta_item_event_analysis_info) {
    override fun convert(helper: BaseViewHolder, bean: EventInfoBean) {
        MetaItemEventAnalysisInfoBinding.bind(helper.itemView).apply {

            // A new drawable is built on every bind from the two color resources and the numeric
            // arguments as passed. It is not shared between rows.
            tvTitle.background = GradientDrawables.createRoundRectWithStroke(
                0.5f,
                mContext.getColorCompat(R.color.color_80fe9100),
                mContext.getColorCompat(R.color.color_fffff6ee),
                4
            )

            tvEventName.text = bean.name
        }
    }
}
