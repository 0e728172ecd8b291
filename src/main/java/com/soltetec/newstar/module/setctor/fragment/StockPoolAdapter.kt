/*
 * Binds each ElementStock to one stock-pool row, showing market icon, name, change percent, fund
 * flow, circulating value, price and up to two tags. The percent and fund texts are coloured
 * through QuoteHelper.getChangeColor, and the tag area is hidden when the item has no tags.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.view.View
import android.widget.TextView
import app.util2.formatFixedDecimals
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.ElementStock
import format.AmountFormatter
import quote.plate.QuoteHelper

class StockPoolAdapter : BaseQuickAdapter<ElementStock, BaseViewHolder>(R.layout.item_defender_stock_pool) {

    override fun convert(helper: BaseViewHolder, item: ElementStock) {

        val context = helper.itemView.context
        // item.market must be non-null here, because the !! throws before any view is bound.
        val market = item.market!!
        helper.setImageResource(R.id.iv_tag, QuoteHelper.getMarketIcon(market))
        helper.setText(R.id.tv_name, item.stock_name)

        val last_price = item.last_price
        //涨幅
        helper.setText(R.id.tv_percent, item.up_down_val)
        //资金
        helper.setText(R.id.tv_fund, AmountFormatter.format(item.flow_val))
        //流通市值
        helper.setText(R.id.tv_num, AmountFormatter.format(item.cir_val))

        val price = last_price.formatFixedDecimals(2)
        // A price that formats to "0.00", such as a zero last price, is shown as "--" instead.
        val priceText = if ("0.00" != price) price else "--"
        helper.setText(R.id.tv_price, priceText)

        val colorChange = QuoteHelper.getChangeColor(context, item.getUpDown())
        // The fund colour follows flow_val itself, while the percent colour follows getUpDown(),
        // so the two can differ on the same row.
        val flowChange = QuoteHelper.getChangeColor(context, item.flow_val)
        helper.setTextColor(R.id.tv_percent, colorChange)
        helper.setTextColor(R.id.tv_fund, flowChange)

        val tagLayout = helper.getView<View>(R.id.ll_tag)

        val tagsBeanList = item.tags
        // Rows are recycled, so visibility is set on both branches to avoid showing an earlier
        // item's tags.
        if (tagsBeanList == null || tagsBeanList.isEmpty()) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE

            // 标签
            val tvTag0 = helper.getView<TextView>(R.id.tv_tag_0)
            tvTag0.text = tagsBeanList.get(0).name

            // Only the first two tags are shown, and tv_tag_1 is hidden for a single tag so an old
            // second tag does not remain.
            if (tagsBeanList.size > 1) {
                helper.getView<TextView>(R.id.tv_tag_1).visibility = View.VISIBLE
                val tvTag1 = helper.getView<TextView>(R.id.tv_tag_1)
                tvTag1.text = tagsBeanList.get(1).name
            } else {
                helper.getView<TextView>(R.id.tv_tag_1).visibility = View.GONE
            }
        }
    }
}
