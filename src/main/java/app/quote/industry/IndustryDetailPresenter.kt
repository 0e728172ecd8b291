/*
 * Drives the industry stock list screen. It loads the list through the model, shows it, then opens
 * full-quote subscriptions for those stocks and listens for StockEvent on EventBus. Each event
 * updates the matching stock in place and schedules one delayed view refresh, so a burst of quotes
 * gives a single redraw. Reload, sort toggle and destroy first remove the EventBus registration,
 * the pending refresh and the quote subscriptions. onStart requests the list only while none is
 * stored and otherwise resubscribes.
 */
package app.quote.industry

import android.os.Handler
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.newstar.module.quote.QuoteSortOrder
import rx.Subscriber
import rx.Subscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.BasePresenter2

/**
 * @description  行业股票列表 Presenter
 */
class IndustryDetailPresenter(model: IndustryDetailModel, view: IndustryDetailView) : BasePresenter2<IndustryDetailModel, IndustryDetailView>(model, view) {
    private val tag = "DetailPresenter"
    lateinit var industry: Industry
    /**
     * Stays null until a non-empty load arrives; onStart and toggleSortType read null as not
     * loaded yet.
     */
    private var stockList: List<Stock>? = null
    /**
     * Set while a delayed refresh is pending, so scheduleRefresh posts at most one at a time.
     */
    private var refreshScheduled = false
    private var quoteSubscription: SubscriptionRegistry? = null
    private var sortSubscription: SubscriptionRegistry? = null
    private var stockSubscription: Subscription? = null
    /**
     * Created with the constructing thread's looper, which is where delayed refreshes run.
     */
    private var handler: Handler = Handler()
    private var quoteSortType = QuoteSortOrder.HighDown
    private val logScheduledRefresh = Runnable {
        com.nortevio.logutil.AppLog.debug(tag, "scheduleRefreshTask-----")
    }


    private fun runScheduledRefresh() {
        com.nortevio.logutil.AppLog.debug(tag, "scheduleRefreshTask-----")
        refreshScheduled = false
        view.refreshQuotes()
    }

    /**
     * @param refresh 页面刷新操作，静默刷新用的
     */
    private fun requestStockList(refresh: Boolean) {
        // A silent refresh keeps the current content on screen instead of showing the loading
        // state.
        if (!refresh) {
            view.showLoading()
        }

        // Drops any earlier in-flight load, so two responses cannot both reach the view.
        stockSubscription.unsubscribeQuietly()
        stockSubscription = model.getIndustryStocks(industry, 0, 50)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<List<Stock>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {
                    view.showLoadError()
                }

                override fun onNext(list: List<Stock>?) {
                    if (list != null && list.isEmpty()) {
                        view.showEmptyView()
                    } else {
                        stockList = list
                        view.showStockList(list)
                        // The EventBus registration and the quote subscriptions start only once a
                        // list exists. Older subscriptions are closed before one is opened for the
                        // new list.
                        registerEventBus()
                        quoteSubscription.cancelQuoteSubscription()
                        sortSubscription.cancelQuoteSubscription()
                        quoteSubscription = QuoteRequests.requestFullQuotes(list)
                        if (refresh) {
                            view.showRefreshDone()
                        }
                    }
                }
            })
    }

    /**
     * Silent reload, as used by pull-to-refresh. All live updates are stopped before the list is
     * requested again.
     */
    fun reloadData() {
        unregisterEventBus()
        cancelScheduledRefresh()
        quoteSubscription.cancelQuoteSubscription()
        sortSubscription.cancelQuoteSubscription()
        requestStockList(true)
    }

    private fun registerEventBus() {
        // Checked because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun cancelScheduledRefresh() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        refreshScheduled = false
    }

    /**
     * Example: events at 0, 300 and 900 ms post one refresh that runs at 1200 ms. Events arriving
     * while it waits only update the data.
     */
    private fun scheduleRefresh() {
        if (!refreshScheduled) {
            refreshScheduled = true
            handler.postDelayed({ runScheduledRefresh() }, 1200.toLong())
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * The nullable receiver lets callers cancel without a null check. Registries that are already
     * closed are left alone.
     */
    private fun SubscriptionRegistry?.cancelQuoteSubscription() {
        if (this != null && !isClosed()) {
            finishAll()
        }
    }

    private fun Subscription?.unsubscribeQuietly() {
        if (this != null && !isUnsubscribed) {
            unsubscribe()
        }
    }

    private fun resetSortAndReload() {
        unregisterEventBus()
        cancelScheduledRefresh()
        quoteSubscription.cancelQuoteSubscription()
        sortSubscription.cancelQuoteSubscription()
        // Passes "1" for HighDown and "0" otherwise, then reloads with the loading state shown.
        industry.setUpDown(if (quoteSortType === QuoteSortOrder.HighDown) "1" else "0")
        requestStockList(false)
    }

    /**
     * EventBus订阅，更新列表中对应股票的行情
     */
    @Subscribe
    fun onStockEvent(stockEvent: StockEvent) {

        com.nortevio.logutil.AppLog.debug(tag, "onStockEvent")
        // Events that arrive before a list is loaded are ignored.
        val list = stockList ?: return
        for (stock in list) {
            // Only the first stock with the same market code is updated, in place, so the next
            // refreshQuotes shows the new values.
            if (stock.marketCode == stockEvent.stock.marketCode) {
                stock.copy(stockEvent.stock)
                scheduleRefresh()
                break
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The first start loads the list. Later starts register again for quote events and
        // subscribe the loaded list's quotes again.
        if (stockList == null) { //为空，需要请求股票列表，其他情况 需要订阅行情
            requestStockList(false)
        } else {
            registerEventBus()
            quoteSubscription.cancelQuoteSubscription()
            sortSubscription.cancelQuoteSubscription()
            quoteSubscription = QuoteRequests.requestFullQuotes(stockList)
        }
    }

    /**
     * Tears down as a reload does, also cancels any pending load and releases the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
        cancelScheduledRefresh()
        stockSubscription.unsubscribeQuietly()
        quoteSubscription.cancelQuoteSubscription()
        sortSubscription.cancelQuoteSubscription()
        view.releaseView()
    }


    /**
     * Does nothing before the list loads. It flips the order passed in, not the stored one:
     * passing HighDown stores DownHigh. Any other order keeps the stored value but still reloads.
     */
    fun toggleSortType(quoteSortType: QuoteSortOrder) {
        if (stockList == null) {
            return
        }
        when (quoteSortType) {
            QuoteSortOrder.HighDown -> this.quoteSortType = QuoteSortOrder.DownHigh
            QuoteSortOrder.DownHigh -> this.quoteSortType = QuoteSortOrder.HighDown
            else -> {}
        }
        view.showSortType(this.quoteSortType)
        resetSortAndReload()
    }

}
