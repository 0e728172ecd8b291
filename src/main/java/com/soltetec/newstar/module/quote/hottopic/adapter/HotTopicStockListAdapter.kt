/*
 * Binds the concept stock list of a hot topic and patches change percents as live quotes arrive.
 * convert fills the name, symbol, price and a colored, signed change from each HotTopicStock.
 * updateStockUpDown rewrites the updown field of matching rows in the adapter's data and asks for
 * those rows to be rebound, so the new value reaches the screen through convert.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import quote.text.StockFormats

class HotTopicStockListAdapter : BaseQuickAdapter<HotTopicStock, BaseViewHolder>(R.layout.item_hot_topic_stock_list) {

    override fun convert(helper: BaseViewHolder, item: HotTopicStock) {
        val context = helper.itemView.context

        // The whole row is always clickable through the adapter's child click callback. The detail
        // link is registered only when there is a description.
        helper.addOnClickListener(R.id.ll_container)

        helper.getView<TextView>(R.id.tv_stock_name).text = item.name
        helper.getView<TextView>(R.id.tv_stock_code).text = item.symbol
        helper.getView<TextView>(R.id.tv_now_num).text = String.format("%.2f", item.open)

        val pubChange = helper.getView<TextView>(R.id.tv_change_percent)
        when {
            item.updown > 0f -> {
                pubChange.text = "+${String.format("%.2f", item.updown)}%"
                pubChange.setTextColor(context.resources.getColor(R.color.common_quote_red))
            }
            item.updown < 0 -> {
                pubChange.text = "${String.format("%.2f", item.updown)}%"
                pubChange.setTextColor(context.resources.getColor(R.color.common_quote_green))
            }
            else -> {
                // Zero shows a fixed "0.00%" in gray rather than a formatted value.
                pubChange.text = "0.00%"
                pubChange.setTextColor(context.resources.getColor(R.color.common_quote_gray))
            }
        }

        val tvDetail = helper.getView<TextView>(R.id.tv_detail)
        if (TextUtils.isEmpty(item.relDesc)) {
            tvDetail.text = "- -"
            tvDetail.setTextColor(context.resources.getColor(R.color.common_sub_text_dark))
        } else {
            tvDetail.text = "查看"
            tvDetail.setTextColor(context.resources.getColor(R.color.common_brand_red))
            helper.addOnClickListener(R.id.tv_detail)
        }
    }

    /**
     * 实时更新个股涨跌幅
     */
    fun updateStockUpDown(stock: Stock) {
        data.forEachIndexed { index, any ->
            (any as HotTopicStock)
            // Symbols match ignoring case, and every matching row is updated, not just the first.
            if (any.symbol.equals(stock.symbol, true)) {
                val upDropPercent: String = StockFormats.formatChangePercent(stock)
                // The formatted text loses its last character before parsing, so "-2.50%" becomes
                // -2.5f.
                any.updown = upDropPercent.substring(0, upDropPercent.length - 1).toFloatOrZero()
                notifyItemChanged(index)
            }
        }
    }
}
