/*
 * Binds SimpleQuote rows for a ranking list, where the third column depends on which ranking
 * sortConfig selects. A subTitle of "成交量" shows total volume and "市值" shows totalShare, both in a
 * fixed dark colour. Any other subTitle shows the signed percent change in the change colour. The
 * price is always coloured by the percent change.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.widget.StockCodeView
import format.AmountFormatter
import quote.plate.QuoteHelper

@NBSInstrumented
class QuoteListRankAdapter(
    var sortConfig: RankSortConfig = DEFAULT_SORT_CONFIG
) : BaseQuickAdapter<SimpleQuote, BaseViewHolder>(com.soltetec.newstar.R.layout.item_quotelist_rank, mutableListOf()) {

    companion object {
        /**
         * The default config is the gainers list; its subTitle does not match either special case,
         * so rows show the signed percent.
         */
        private val DEFAULT_SORT_CONFIG = RankSortConfig("涨幅榜", subTitle = "涨跌幅")
    }

    // 两个参数 一个item 一个position（position对应的数据）
    lateinit var clickListener: (SimpleQuote, Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        val ctx = helper.itemView.context
        helper.itemView.setOnClickListener {
            // Reads layoutPosition when the tap happens, not when the row was bound, so it gives
            // the row's current place in the layout.
            clickListener.invoke(item, helper.layoutPosition)
        }
        helper.getView<StockCodeView>(com.soltetec.newstar.R.id.stock_code_view).bindStockCode(item.code, item.exchange)
        // Text size is set on every bind, in dp units, so it overrides any size the layout gives.
        helper.getView<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_price, QuoteHelper.formatPriceByMarket(item.exchange, item.price))

        if (sortConfig.subTitle == "成交量") {//成交量榜单，百分比位置显示成交量
            helper.setText(R.id.tv_percent, AmountFormatter.formatAmount(item.totalVolume))
            helper.setTextColor(R.id.tv_price, QuoteHelper.getChangeColor(ctx, item.percent))
            helper.setTextColor(R.id.tv_percent, Color.parseColor("#091428"))
        } else if (sortConfig.subTitle == "市值") {  //市值榜单
            helper.setText(R.id.tv_percent, AmountFormatter.formatAmount(item.totalShare))
            helper.setTextColor(R.id.tv_price, QuoteHelper.getChangeColor(ctx, item.percent))
            helper.setTextColor(R.id.tv_percent, Color.parseColor("#091428"))
        } else {
            helper.setText(R.id.tv_percent, QuoteHelper.formatSignedPercent(item.percent))
            helper.setTextColor(R.id.tv_price, QuoteHelper.getChangeColor(ctx, item.percent))
            helper.setTextColor(R.id.tv_percent, QuoteHelper.getChangeColor(ctx, item.percent))
        }
    }

}
