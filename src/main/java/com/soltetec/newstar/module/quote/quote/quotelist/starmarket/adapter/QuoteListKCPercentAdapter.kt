/*
 * Renders SimpleQuote rows for a quick-adapter list and forwards row taps to a caller-supplied
 * clickListener. For each row, convert works out whether trading is stopped, then fills in the
 * name, stock code, price and percent. A stopped quote, or a price of exactly 0.0, is shown as "-
 * -". Colours are computed from the percent, or from 0.0 when trading is stopped.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.TradeStatus
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.widget.StockCodeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.common2.StringUtils
import quote.plate.QuoteHelper

@NBSInstrumented
class QuoteListKCPercentAdapter(
    sortConfig: RankSortConfig = DEFAULT_SORT_CONFIG
) :
    BaseQuickAdapter<SimpleQuote, BaseViewHolder>(
        R.layout.item_quote_list_kc_percent,
        ArrayList()
    ) {

    companion object {
        /**
         * Used when the caller supplies no sortConfig.
         */
        val DEFAULT_SORT_CONFIG = RankSortConfig("涨幅榜", subTitle = "涨跌幅")
    }

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        val context = helper.itemView.context
        // Compares the quote's trade status with TradeStatus.STOP; this one flag drives both the
        // dash text and the colour override below.
        val stop = TradeStatus.STOP.status == item.tradeStatus

        // A new listener is set on every bind. It reads layoutPosition at tap time, so it passes
        // the row's current position rather than the one it had when bound.
        helper.itemView.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            clickListener.invoke(item, helper.layoutPosition)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        helper.setText(R.id.tv_name, StringUtils.defaultIfEmpty(item.name))
        helper.getView<StockCodeView>(R.id.tv_code).bindStockCode(item.code, item.exchange)
        val priceText = QuoteHelper.formatPriceByMarket(item.exchange, item.price)
        // Example: a quote that is not stopped with price 0.0 shows "- -" here, and also in the
        // percent text.
        helper.setText(R.id.tv_price, if (stop || item.price == 0.0) "- -" else priceText)

        val percentText = if (stop || item.price == 0.0) {
            "- -"
        } else {
            QuoteHelper.formatSignedPercent(item.percent)
        }
        helper.setText(R.id.tv_percent, percentText)
        // The colours check only the stop flag, not a zero price, so an unstopped zero-price row
        // still gets its colour from item.percent.
        helper.setTextColor(
            R.id.tv_price, QuoteHelper.getChangeColor(
                context, if (stop) 0.0 else item.percent
            )
        )
        helper.setTextColor(
            R.id.tv_percent, QuoteHelper.getChangeColor(
                context, if (stop) 0.0 else item.percent
            )
        )
    }

    /**
     * Must be assigned before any row is tapped; otherwise the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (SimpleQuote, Int) -> Unit
}
