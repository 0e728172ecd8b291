/*
 * Binds one related-stock row: the stock name, and the percent change of the last price against
 * the previous close to two decimals, colored using priceChange().
 */
package com.soltetec.meta.search.hottopic

import app.live.CyreNexFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import quote.text.formatPercentChange
import quote.text.priceChange

/**
 * 搜索界面——热门话题——关联股票
 */
class SearchHotTopicStockAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.meta_item_hot_topic_stock) {

    override fun convert(helper: BaseViewHolder, item: Stock) {
        helper.setText(R.id.tv_stock_name, item.name)
        helper.setText(R.id.tv_stock_percent, item.name)
        // A missing last price or previous close falls back to 0f before the percentage is
        // formatted.
        helper.setText(R.id.tv_stock_percent,
            (item.dynaQuotation?.lastPrice?.toFloat() ?: 0f).formatPercentChange(
                item.statistics?.preClosePrice?.toFloat() ?: 0f, 2))
        helper.setTextColor(R.id.tv_stock_percent, CyreNexFormatter.priceColor(mContext, item.priceChange()))
    }

}
