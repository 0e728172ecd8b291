/*
 * Keeps two deal-tick requests for one TickViewCallback: a live stream that starts from a begin
 * point, and a paged history fetch read from a cursor. Both requests report on the main thread
 * through MainThreadObserver. Results go to the presenter, and each error path calls a presenter
 * reset method. Each request handle sits in its own field, so the unSubscribe methods can cancel
 * the stream, the history or both.
 */
package com.nortevio.stock.chartmeta.vm.model

import app.socket.MainThreadObserver
import app.socket.PendingRequest
import app.socket.QuoteRequests
import app.tick.TickViewCallback
import com.lorneza.data.Stock
import com.lorneza.data.Tick

/**
 * 成交明细 Model
 */
class L2DealTickModel(val presenter: TickViewCallback) {

    /**
     * Handle of the most recent history-page request, or null once it has been cancelled.
     */
    private var historySubscription: PendingRequest? = null
    private var addSubscription: PendingRequest? = null

    /**
     * Streams deal ticks from begin onward. Each call cancels the previous stream and
     * replaces the stored handle.
     */
    fun subscribeAdd(stock: Stock, begin: Long) {
        addSubscription?.cancel()
        // Ticks, which may be null, go straight to onTicksLoaded. On error the base handler runs
        // first, then the presenter refreshes.
        addSubscription = QuoteRequests.requestDealTicksFrom(stock, begin, object : MainThreadObserver<List<Tick>>() {
            override fun onSuccess(ticks: List<Tick>?) {
                presenter.onTicksLoaded(ticks)
            }

            override fun onError() {
                super.onError()
                presenter.onRefresh()
            }
        })
    }

    /**
     * Fetches the page at cursor. loadMore is passed back unchanged to onTicksUpdated with the
     * result, and any failure calls onClear.
     */
    fun subscribeHistory(loadMore: Boolean, stock: Stock, cursor: Long) {
        historySubscription = QuoteRequests.requestDealTicksPage(stock, cursor, object : MainThreadObserver<List<Tick>>() {
            override fun onSuccess(ticks: List<Tick>?) {
                presenter.onTicksUpdated(loadMore, ticks)
            }

            override fun onError() {
                super.onError()
                presenter.onClear()
            }
        })
    }

    /**
     * Cancels both requests and nulls both handles, so the later null checks skip them.
     */
    fun unSubscribe() {
        historySubscription?.let { it.cancel() }
        addSubscription?.let { it.cancel() }
        historySubscription = null
        addSubscription = null
    }

    fun unSubscribeAdd() {
        addSubscription?.let { it.cancel() }
        addSubscription = null
    }

    fun unSubscribeHistory() {
        historySubscription?.let { it.cancel() }
        historySubscription = null
    }
}
