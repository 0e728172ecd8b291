/*
 * Binds the ranked hot topic list: each HotTopicListInfo row shows rank, name, driving event,
 * score and a signed change percent, plus a horizontal strip of related stock tags backed by a
 * nested HotTopicStockTagAdapter. Tag taps travel from that inner adapter through
 * onStockTagClickListener to whoever owns this adapter. That listener must be assigned before any
 * tag is tapped, since reading an unset lateinit throws.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock

class HotTopicListAdapter : BaseQuickAdapter<HotTopicListInfo, BaseViewHolder>(R.layout.item_hot_topic_list) {

    lateinit var onStockTagClickListener: (HotTopicStock) -> Unit

    override fun convert(helper: BaseViewHolder, item: HotTopicListInfo) {
        val context = helper.itemView.context

        // Positions 0 to 2 show the tag container, so only the top three ranks get it. The rank
        // text is the position plus one, so position 0 shows 1.
        helper.getView<RelativeLayout>(R.id.rlTagContainer).visibility = if (helper.adapterPosition < 3) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.tv_rank).text = (helper.adapterPosition + 1).toString()
        helper.getView<TextView>(R.id.tv_topic_name).text = if (TextUtils.isEmpty(item.name)) "- -" else item.name

        val tvDriver = helper.getView<TextView>(R.id.tv_driver)
        if (TextUtils.isEmpty(item.event)) {
            tvDriver.visibility = View.GONE
        } else {
            tvDriver.visibility = View.VISIBLE
            tvDriver.text = "驱动事件：${item.event}"
        }

        // A score of 0 is treated as missing and shown as "- -".
        helper.getView<TextView>(R.id.tv_score).text = item.score.takeIf { it != 0 }?.toString() ?: "- -"

        val tvUpDown = helper.getView<TextView>(R.id.tv_up_down)
        tvUpDown.text = when {
            // Only positive values get an explicit plus sign: 1.5 gives "+1.50%", -0.3 gives
            // "-0.30%", and 0 gives "0.00%".
            item.updown > 0f -> "+${String.format("%.2f", item.updown)}%"
            else -> "${String.format("%.2f", item.updown)}%"
        }

        when {
            item.updown > 0f -> tvUpDown.setTextColor(context.resources.getColor(R.color.common_quote_red))
            item.updown < 0f -> tvUpDown.setTextColor(context.resources.getColor(R.color.common_quote_green))
            else -> tvUpDown.setTextColor(context.resources.getColor(R.color.common_quote_gray))
        }

        val rvStockTagList = helper.getView<RecyclerView>(R.id.rv_stock_tag_list)
        if (item.stocks != null && item.stocks.size > 0) {
            rvStockTagList.visibility = View.VISIBLE
            // A new layout manager and tag adapter are built on every bind, so a recycled row
            // never keeps the previous topic's stocks.
            rvStockTagList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val stockTagAdapter = HotTopicStockTagAdapter()
            stockTagAdapter.setNewData(item.stocks)
            stockTagAdapter.onTagClickListener = {
                onStockTagClickListener(it)
            }
            rvStockTagList.adapter = stockTagAdapter
        } else {
            rvStockTagList.visibility = View.GONE
        }
    }

}
