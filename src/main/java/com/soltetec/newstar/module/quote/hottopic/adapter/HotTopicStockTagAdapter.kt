/*
 * Binds the small stock tags shown inside each hot topic row. Each tag shows a stock name, is
 * colored and given a background by the sign of its updown, and reports taps through
 * onTagClickListener. The owning HotTopicListAdapter assigns that listener when it builds this
 * adapter.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock

/**
 * Description：热门概念--相关股票
 */
class HotTopicStockTagAdapter : BaseQuickAdapter<HotTopicStock, BaseViewHolder>(R.layout.item_hot_topic_list_stock_tag) {

    lateinit var onTagClickListener: (HotTopicStock) -> Unit

    override fun convert(helper: BaseViewHolder, item: HotTopicStock) {
        val context = helper.itemView.context

        val tvStockName = helper.getView<TextView>(R.id.tv_tag_name)
        tvStockName.text = item.name

        // 热门概念标签只关注涨跌方向
        when {
            // A positive value gets red text with the up background, a negative one green text
            // with the down background, and exactly zero gray text with the plain tag background.
            item.updown > 0f -> {
                tvStockName.setTextColor(context.resources.getColor(R.color.common_quote_red))
                tvStockName.background = context.resources.getDrawable(R.drawable.bg_hot_topic_concept_tag_up)
            }
            item.updown < 0 -> {
                tvStockName.setTextColor(context.resources.getColor(R.color.common_quote_green))
                tvStockName.background = context.resources.getDrawable(R.drawable.bg_hot_topic_concept_tag_down)
            }
            else -> {
                tvStockName.setTextColor(context.resources.getColor(R.color.common_quote_gray))
                tvStockName.background = context.resources.getDrawable(R.drawable.bg_hot_topic_concept_tag)
            }
        }
        // The listener is replaced on every bind, so a recycled tag reports its current stock.
        tvStockName.setOnClickListener {
            onTagClickListener(item)
        }
    }
}
