/*
 * Binds rows of a market breadth summary, one HotTopicChartListInfo per row, into
 * item_hot_topic_chart_list. The row's type string picks a color bar and a label, and its count
 * fills the number field. Only the convert override does work, and BaseQuickAdapter calls it for
 * each row it shows.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicChartListInfo

class HotTopicChartListAdapter : BaseQuickAdapter<HotTopicChartListInfo, BaseViewHolder>(R.layout.item_hot_topic_chart_list) {

    override fun convert(helper: BaseViewHolder, item: HotTopicChartListInfo) {
        val context = helper.itemView.context

        val vTag = helper.getView<View>(R.id.v_tag)
        val tvTopicGroupTitle = helper.getView<TextView>(R.id.tv_topic_group_title)

        // Matching is exact and case-sensitive on four values. Any other type leaves the tag color
        // and the title as the recycled view last showed them, while the count is still updated
        // below.
        when (item.type) {
            "up" -> {
                vTag.setBackgroundColor(context.resources.getColor(R.color.common_quote_red))
                tvTopicGroupTitle.text = "涨家数："
            }
            "down" -> {
                vTag.setBackgroundColor(context.resources.getColor(R.color.common_quote_green))
                tvTopicGroupTitle.text = "跌家数："
            }
            "flat" -> {
                vTag.setBackgroundColor(context.resources.getColor(R.color.common_pager_divide_light))
                tvTopicGroupTitle.text = "持平家数："
            }
            "stop" -> {
                vTag.setBackgroundColor(context.resources.getColor(R.color.common_quote_title_grey))
                tvTopicGroupTitle.text = "停牌家数："
            }
        }
        helper.getView<TextView>(R.id.tvCount).text = item.count.toString()
    }
}
