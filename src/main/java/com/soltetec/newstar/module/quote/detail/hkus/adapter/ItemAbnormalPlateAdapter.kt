/*
 * Binds each alarm plate row: it picks a tag icon from the item's type, then fills a nested
 * RecyclerView with the plate's stock list through ItemAbnormalPlateChildAdapter. The child
 * adapter is created on the first bind of a row and reused when the view holder is recycled,
 * receiving the new list, the leaderEnabled flag and a label derived from the type each time.
 * compact and leaderEnabled are read only during binding, so changing them takes effect on the
 * next rebind.
 */
package com.soltetec.newstar.module.quote.detail.hkus.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.QuoteAlarm
import app.support.numbers.setVisibleOrGone
import java.util.ArrayList

class ItemAbnormalPlateAdapter : BaseQuickAdapter<QuoteAlarm.AlarmStockObject, BaseViewHolder>(R.layout.ns_quote_plate_item_normal, ArrayList<QuoteAlarm.AlarmStockObject>()) {

    var compact: Boolean = false
    var leaderEnabled: Boolean = false
    override fun convert(helper: BaseViewHolder, alarmStock: QuoteAlarm.AlarmStockObject) {

        val childRecyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        val imageTag: AppCompatImageView = helper.getView(R.id.iv_tag)
        imageTag.setVisibleOrGone(true)
        // For example, type "market" gives ic_leading_market here and market_leading from
        // getLeadingLabel; any unmatched type falls to icon_plate_relate and related_stock.
        val drawable = when (alarmStock.type) {
            "popularity" -> R.drawable.ic_leading_user
            "market" -> R.drawable.ic_leading_market
            "achievement" -> R.drawable.ic_leading_growth
            // default tag icon for any other type
            else -> R.drawable.icon_plate_relate
        }
        imageTag.setImageResource(drawable)
        // A null adapter means this row's view is being bound for the first time; later binds
        // reuse the existing child adapter. After either branch, the layout must supply a
        // GridLayoutManager, set to one column when compact and three otherwise.
        if (childRecyclerView.adapter == null) {
            val adapter = ItemAbnormalPlateChildAdapter()

            adapter.setNewData(alarmStock.stockList)
            adapter.leaderMode = leaderEnabled
            adapter.leadingTag = getLeadingLabel(alarmStock.type)
            childRecyclerView.adapter = adapter
        } else if (childRecyclerView.adapter is ItemAbnormalPlateChildAdapter) {
            val adapter = childRecyclerView.adapter as ItemAbnormalPlateChildAdapter
            adapter.setNewData(alarmStock.stockList)
            adapter.leaderMode = leaderEnabled
            adapter.leadingTag = getLeadingLabel(alarmStock.type)
        }

        (childRecyclerView.layoutManager as GridLayoutManager).spanCount = if (compact) 1 else 3
    }

    /**
     * 榕树参数
     *  - 股票代码
     *  - 名成名称
     *  - 标签名称，取值 market_leading(市场龙头) | popularity_leading(人气龙头) | performance_leading(业绩龙头)| related_stock（关联个股）
     */
    private fun getLeadingLabel(type: String): String = when (type) {
        "popularity" -> {
            "popularity_leading"
        }
        "market" -> {
            "market_leading"
        }
        "achievement" -> {
            "performance_leading"
        }
        else -> "related_stock"
    }
}
