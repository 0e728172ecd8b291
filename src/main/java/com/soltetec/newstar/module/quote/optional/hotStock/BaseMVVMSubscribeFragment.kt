/*
 * Keeps a live quote subscription for a fragment's stock list and turns pushed StockEvents into
 * grouped UI refreshes. setStockList fills market info into each stock and opens a new
 * QuoteRequests subscription, cancelling the previous one first. Each StockEvent arrives on the
 * main thread and does two things: it hands the event to onStockEventReceived through the view's
 * queue, and it schedules at most one pending refresh. That refresh runs after getRefreshDelay,
 * restores fields on the stocks from fetchStocks and then calls refreshUi.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import android.os.Handler
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import app.holder.StockUtils as MarketInfoFiller
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils

abstract class BaseMVVMSubscribeFragment<VM : LifecycleViewModel, VB : ViewBinding> : BaseMVVMFragment<VM, VB>() {

    /**
     * Uses the looper of the thread that constructs the fragment, and scheduled refreshes run on
     * that thread.
     */
    private val refreshHandler: Handler = Handler()

    private var subscription: SubscriptionRegistry? = null

    private var stockList: List<Stock>? = ArrayList()
    /**
     * True from scheduling until the refresh has run; events arriving in between are folded into
     * that one refresh.
     */
    private var refreshPending: Boolean = false

    fun setStockList(stockList: List<Stock>?) {
        // A null or empty list returns early and leaves the current subscription running.
        if (stockList.isNullOrEmpty()) return
        this.stockList = stockList
        val realTimes = arrayListOf<Stock>()
        stockList.forEach {
            realTimes.add(MarketInfoFiller.fillMarketInfo(it))
        }
        submitStocks(realTimes)
    }

    fun unsubscribeStocks() {
        unsubscribe(subscription)
    }

    //实时推送的数据，在子类对其进行实时刷新
    open fun onStockEventReceived(event: StockEvent) {

    }

    //补充从现有行情中取添加的数据
    fun renderStocks(list: List<Stock>?) {
        StockUtils.restoreStockFields(list)
    }

    //在子类提供当前的stockList
    abstract fun fetchStocks(): List<Stock>

    //刷新UI
    abstract fun refreshUi()

    //刷新延迟时间
    open fun getRefreshDelay(): Long = 0L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        scheduleRefresh()
        // Skipped when the fragment has no view; posting delivers the event after the current
        // message rather than inside the bus callback.
        view?.post { onStockEventReceived(stockEvent) }
    }

    private fun subscribeStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) return
        // Cancels the old registry first, so only the latest list stays subscribed.
        unsubscribeStocks()
        subscription = QuoteRequests.requestQuotesDirect(list)
    }

    private fun submitStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) return
        subscribeStocks(list)
    }

    private fun unsubscribe(registry: SubscriptionRegistry?) {
        registry?.cancelAll()
    }

    fun scheduleRefresh() {
        if (refreshPending) return
        refreshPending = true
        // With the default delay of 0 the refresh still runs later, after the current message, so
        // a burst of events handled in one pass causes one refresh.
        refreshHandler.postDelayed(refreshRunnable, getRefreshDelay())
    }

    private val refreshRunnable: Runnable = Runnable {
        renderStocks(fetchStocks())
        refreshUi()
        // Cleared last, so an event raised synchronously during refreshUi does not schedule a
        // second refresh.
        refreshPending = false
    }
}
