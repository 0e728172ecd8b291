/*
 * Binds each SimpleQuote row of the rank list: the name, the code, and the price, percent and
 * change formatted for the quote's exchange by QuoteHelper. When the trade status equals
 * TradeStatus.STOP's status, the three numbers show "--". Taps on a row go to clickListener, which
 * must be assigned before any row is tapped.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.TradeStatus
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.widget.StockCodeView
import quote.plate.QuoteHelper

class QuoteRankAdapter : BaseQuoteRankAdapter<SimpleQuote>(
    R.layout.item_quote_rank
) {

    /**
     * lateinit: a tap before assignment throws UninitializedPropertyAccessException.
     * QuoteRankFragment assigns it in initViews.
     */
    lateinit var clickListener: ((item: SimpleQuote) -> Unit)

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        val context = helper.itemView.context
        // isStop decides both the placeholder text and the colour used for the row.
        val isStop = item.tradeStatus == TradeStatus.STOP.status
        helper.itemView.setOnClickListener {
            clickListener.invoke(item)
        }
        helper.setText(R.id.tv_name, item.name)
        helper.getView<StockCodeView>(R.id.tv_code)
            .bindStockCode(item.code,item.exchange)
        helper.setText(
            R.id.tv_price,
            if (isStop) "--" else QuoteHelper.formatPriceByMarket(item.exchange, item.price)
        )
        helper.setText(
            R.id.tv_percent,
            if (isStop) "--" else QuoteHelper.formatSignedPercent( item.percent)
        )
        helper.setText(
            R.id.tv_increase, if (isStop) "--" else QuoteHelper.formatSignedValue(
                item.exchange,
                item.change
            )
        )

        // The colour comes from percent alone, and price and change reuse it. For a stopped quote
        // the value is forced to 0.0, so it gets the colour QuoteHelper gives to no change.
        val value = if (isStop) 0.0 else item.percent
        val color = QuoteHelper.getChangeColor(
            context,
            value
        )
        helper.setTextColor(R.id.tv_percent, color)
        helper.setTextColor(R.id.tv_increase, color)
        helper.setTextColor(R.id.tv_price, color)
    }
}
