/*
 * Shows a stock's name, price and change percent in a title bar with a back button, updated live
 * from quote events. setStock stores a SimpleQuote used to filter incoming StockEvents, and
 * subscribeStock opens a quote subscription through QuoteRequests. setStockWithSubscription does
 * both, in that order. The view registers for events while attached to a window and unregisters on
 * detach, and onStockEvent runs on the main thread to rewrite the texts and colors.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.common.data.R
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import quote.plate.QuoteHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class SimpleSubStockTitleBar @JvmOverloads constructor(
    context: Context?, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {

    private var backButton: View? = null
    private var nameText: TextView? = null
    private var valueText: TextView? = null
    private var percentText: TextView? = null

    /**
     * Handle for the current quote subscription; it is replaced on each subscribeStock and
     * cancelled by unsubscribeStock.
     */
    private var stockSubscription: SubscriptionRegistry? = null

    /**
     * Identity of the shown stock; onStockEvent drops events for any other stock.
     */
    private var quote: SimpleQuote? = null

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_sub_stock_title_bar, this, true)
        backButton = findViewById(R.id.iv_title_left)
        nameText = findViewById(R.id.tv_name)
        valueText = findViewById(R.id.tv_value)
        percentText = findViewById(R.id.tv_percent)
    }


    /**
     * 订阅行情
     */
    fun subscribeStock(stock: Stock?) {
        // A null stock is ignored and leaves any existing subscription running. Otherwise the old
        // subscription is cancelled before the new request, so only one stays active.
        stock?.let {
            unsubscribeStock()
            stockSubscription = QuoteRequests.requestQuoteBundle(it)
        }
    }

    /**
     * 取消订阅
     */
    fun unsubscribeStock() {
        stockSubscription?.cancelAll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerSubscriber()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSubscriber()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onStockEvent(stockEvent: StockEvent) {
        val simpleQuote = StockUtils.toSimpleQuote(stockEvent.stock)
        if (!StockUtils.isSameQuote(quote, simpleQuote)) return

        // For example, name ABC, code 600000 and market sh produce ABC(600000.SH).
        nameText?.text = simpleQuote.name + "(" + simpleQuote.code + "." + simpleQuote.market.uppercase(
            Locale.getDefault()
        ) + ")"
        valueText?.text = QuoteHelper.formatPriceByMarket(simpleQuote.market, simpleQuote.price)
        percentText?.text = QuoteHelper.formatSignedPercent(simpleQuote.percent)
        // Price and percent share one color, derived from the change value.
        context?.let { context ->
            val color = QuoteHelper.getChangeColor(context, simpleQuote.change)
            valueText?.setTextColor(color)
            percentText?.setTextColor(color)
        }

    }

    fun setOnBackClickListener(listener: View.OnClickListener) {
        backButton?.setOnClickListener(listener)
    }

    fun setStock(stock: Stock?) {
        // A null stock keeps the previous quote, so events for the old stock still update the bar.
        stock?.let {
            quote = SimpleQuote(it.name, it.symbol, it.market, it.exchange)
        }
    }


    fun setStockWithSubscription(stock: Stock?) {
        // The quote is stored first so the filter is in place when updates from the new
        // subscription arrive.
        setStock(stock)
        subscribeStock(stock)
    }

}
