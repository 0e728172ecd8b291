/*
 * Gives presenter-based lazy fragments a live quote subscription and grouped refreshes.
 * setStockList fills market info into each stock and passes the copies to submitStocks, which
 * replaces any earlier QuoteRequests subscription. Every StockEvent is delivered on the main
 * thread and posted on to onStockEventReceived. It also schedules a single refresh after
 * getRefreshDelay, which restores stock fields from fetchStocks and then calls refreshUi.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import android.os.Handler
import com.nortevio.arch.NBLazyFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import app.holder.StockUtils as MarketInfoFiller
import presenter.BasePresenter2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils

abstract class BaseSubscribeFragment<T : BasePresenter2<*, *>> : NBLazyFragment<T>() {

    /**
     * Created with the constructing thread's looper, and scheduled refreshes run on that thread.
     */
    private val handler = Handler()

    private var subscription: SubscriptionRegistry? = null

    private var stockList: List<Stock>? = ArrayList()
    /**
     * Set while a refresh is queued, so further events do not queue another one.
     */
    private var refreshPending: Boolean = false

    fun setStockList(stockList: List<Stock>?) {
        // A null or empty list is ignored and the existing subscription keeps running.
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
        view?.post { onStockEventReceived(stockEvent) }
    }

    /**
     * Ignores null or empty lists and keeps the existing subscription; otherwise it cancels that
     * subscription before requesting the new one.
     */
    fun subscribeStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) return
        unsubscribeStocks()
        subscription = QuoteRequests.requestQuotesDirect(list)
    }

    fun submitStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) return
        subscribeStocks(list)
    }

    fun unsubscribe(registry: SubscriptionRegistry?) {
        registry?.cancelAll()
    }

    fun scheduleRefresh() {
        if (refreshPending) return
        refreshPending = true
        handler.postDelayed(refreshRunnable, getRefreshDelay())
    }

    /**
     * The flag is reset only after refreshUi, so events raised synchronously during the UI update
     * fold into this refresh.
     */
    private val refreshRunnable: Runnable = Runnable {
        renderStocks(fetchStocks())
        refreshUi()
        refreshPending = false
    }
}
