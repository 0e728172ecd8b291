/*
 * Loads the stocks of one industry plate, fills in their names and markets, shows them, and keeps
 * quotes requested for them while the screen is live. reloadStocks and loadMore both fetch the
 * range 0 to endId through loadPlateStocks and store the result in stocks. Each then calls
 * releaseBatches, which drops the current quote subscriptions and posts sortTask to request quotes
 * for the new list. StockEvent posts from EventBus update the matching stored stock and trigger a
 * delayed showStocks, with at most one pending at a time. onStart and onDestroy set up and tear
 * down the bus, the handler tasks, the request and the quote batches.
 */
package plate

import android.os.Handler
import app.share3.UserHelper
import app.socket.QuoteRequests
import app.socket.StockApi
import app.socket.SubscriptionRegistry
import app.stock2.displaySymbol
import app.stock2.symbolWithExchange
import quote.QuoteApi
import com.nortevio.logutil.AppLog
import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.quote.QuoteSortOrder
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2

class PlateStockPresenter constructor(baseModel: BaseModel, view: PlateStockView) :
    BasePresenter2<BaseModel, PlateStockView>(baseModel, view) {

    private var industry: Industry? = null
    private var stocks: List<Stock>? = null
    var stock: Stock? = null
    private var stockSubscription: Subscription? = null
    private var firstBatch: SubscriptionRegistry? = null
    private var secondBatch: SubscriptionRegistry? = null
    private var sortType = QuoteSortOrder.DownHigh
    private var sortFlag: Boolean? = null
    /**
     * Upper bound of the requested range. It starts at 100, and each loadMore adds step, so the
     * second page asks for 0..200; every request starts at 0, so the whole list is refetched
     * rather than appended.
     */
    private var endId: Long = 100
    private var step: Long = 100
    /**
     * True when the returned list is at least endId long. For example, with endId 100, a list of
     * 100 gives true and a list of 73 gives false.
     */
    private var hasMore: Boolean = false
    /**
     * Keeps scheduleRefresh to one pending refreshTask. It is cleared by refreshTask itself or by
     * cancelRefresh.
     */
    private var loading: Boolean = false
    private val handler: Handler = Handler()
    // Set in onDestroy, when the presenter lets go of its view.
    private var isDetached: Boolean = false

    /**
     * Shows the stocks field as it is when the task runs, so stock updates that arrive during the
     * delay are included.
     */
    private val refreshTask: Runnable = Runnable {
        if (!isDetached) {
            loading = false
            view.showStocks(stocks, hasMore)
        }
    }

    /**
     * Reads stocks when it runs. An HKEX plate gets split batches only while UserHelper reports
     * not loaded; every other case gets one full batch.
     */
    private val sortTask: Runnable = Runnable {
        if (isHkPlate()) {
            if (UserHelper.getInstance().isLoaded) {
                setSingleBatch(stocks)
            } else {
                splitIntoBatches(stocks)
            }
        } else {
            setSingleBatch(stocks)
        }
    }

    private fun isHkPlate(): Boolean {
        // A null industry or any other exchange gives false, so sortTask then takes the
        // single-batch path.
        return industry?.exchange == "HKEX"
    }

    /**
     * Takes the current order and moves to the next: HighDown to DownHigh (flag false), DownHigh
     * to Normal (flag null), Normal to HighDown (flag true). Any other value leaves the state
     * unchanged but still reloads.
     */
    fun cycleSortOrder(quoteSortType: QuoteSortOrder) {
        when (quoteSortType) {
            QuoteSortOrder.HighDown -> {
                sortType = QuoteSortOrder.DownHigh
                sortFlag = false
            }
            QuoteSortOrder.DownHigh -> {
                sortType = QuoteSortOrder.Normal
                sortFlag = null
            }
            QuoteSortOrder.Normal -> {
                sortType = QuoteSortOrder.HighDown
                sortFlag = true
            }
            else -> {}
        }
        applySortAndReload()
    }

    private fun applySortAndReload() {
        view.updateSortOrder(sortType)
        reloadStocks(stock, sortFlag)
    }

    /**
     * Many stock events within 1200 ms lead to a single showStocks call.
     */
    private fun scheduleRefresh() {
        if (!loading) {
            loading = true
            handler.postDelayed(refreshTask, 1200)
        }
    }

    private fun loadPlateStocks(
        stock: Stock?,
        sortFlag: Boolean?,
        start: Long,
        end: Long
    ): Observable<List<Stock>> {
        // Reassigned on every load, so isHkPlate reflects the most recent request.
        industry = Industry.buildIndustry(stock, sortFlag)
        AppLog.debug("PlateStockPresenter${start}startId-----${end}endId")
        val stockCodes = StockApi.getIndustryStocks(industry, start, end)
        return stockCodes.flatMap { codes ->
            val stocks = codes.map {
                Stock().apply {
                    exchange = industry?.exchange
                    // Keeps the part before the first "."; for example, "ABC.X" becomes "ABC"
                    // before displaySymbol rewrites it.
                    symbol = it.substring(0, it.indexOf("."))
                    symbol = displaySymbol()
                }
            }
            // The same symbolWithExchange form is compared against the quote map keys below.
            val stocksCodes = stocks.joinToString(",") { it.symbolWithExchange() }
            AppLog.debug("PlateStockPresenter stocksCodes: $stocksCodes")
            QuoteApi.getInstance().getStocks("", stocksCodes).map { model ->
                for (entry in model.data.stockMap.entries) {
                    val find = stocks.find { it.symbolWithExchange() == entry.key }
                    find?.apply {
                        name = entry.value.name.apply { AppLog.debug("PlateStockPresenter$this${"name"}") }
                        market = entry.value.market
                    }
                }
                stocks
            }
        }
    }

    /**
     * Cancels the pending refresh and quote batches and unsubscribes the previous request first,
     * so a late result from an older load cannot overwrite this one. endId is kept, so the current
     * range is reloaded.
     */
    fun reloadStocks(stock: Stock?, sortFlag: Boolean?) {
        cancelRefresh()
        releaseBatch(firstBatch)
        releaseBatch(secondBatch)
        stockSubscription?.unsubscribe()
        stockSubscription = loadPlateStocks(stock, sortFlag, 0, endId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<List<Stock>>() {
                override fun onError(throwable: Throwable?) {
                    view.showError()
                }

                override fun onCompleted() {}

                override fun onNext(stockList: List<Stock>?) {
                    // On a null or empty result, stocks keeps its previous value and only the
                    // empty state is shown.
                    if (!stockList.isNullOrEmpty()) {
                        stocks = stockList
                        view.hideLoading()
                        hasMore = stockList.size >= endId
                        view.showStocks(stockList, hasMore)
                        releaseBatches()
                    } else {
                        view.showEmpty()
                    }
                }
            })
    }

    /**
     * Grows the range by step and refetches from 0. Unlike reloadStocks, it neither cancels a
     * pending refresh nor calls hideLoading.
     */
    fun loadMore() {
        endId += step
        stockSubscription?.unsubscribe()
        stockSubscription = loadPlateStocks(stock, sortFlag, 0, endId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<List<Stock>>() {
                override fun onError(throwable: Throwable?) {
                    view.showError()
                }

                override fun onCompleted() {}

                override fun onNext(stockList: List<Stock>?) {
                    if (!stockList.isNullOrEmpty()) {
                        stocks = stockList
                        hasMore = stockList.size >= endId
                        view.showStocks(stockList, hasMore)
                        releaseBatches()
                    } else {
                        view.showEmpty()
                    }
                }
            })
    }

    /**
     * The old quote subscriptions are dropped before sortTask is posted, so new batches are
     * requested only for the list just stored.
     */
    private fun releaseBatches() {
        releaseBatch(firstBatch)
        releaseBatch(secondBatch)
        JupiterApplication.getInstance().unsubscribeQuotes()
        handler.post(sortTask)
    }

    private fun setSingleBatch(stocks: List<Stock>?) {
        stocks?.let {
            firstBatch = QuoteRequests.requestFullQuotes(stocks)
        }
    }

    private fun splitIntoBatches(stocks: List<Stock>?) {
        stocks ?: return
        // For example, 45 stocks give a first batch of 20 through requestQuotesNoSub and a second
        // of 25 through the flagged variant. Twenty or fewer stay in one batch.
        if (stocks.size > 20) {
            firstBatch = QuoteRequests.requestQuotesNoSub(ArrayList(stocks.subList(0, 20)))
            secondBatch = QuoteRequests
                .requestQuotesNoSubFlagged(ArrayList(stocks.subList(20, stocks.size)))
        } else {
            firstBatch = QuoteRequests.requestQuotesNoSub(stocks)
        }
    }

    private fun cancelRefresh() {
        handler.removeCallbacks(refreshTask)
        JupiterApplication.getInstance().unsubscribeQuotes()
        loading = false
    }

    /**
     * Matches by symbol alone and copies into the first match only. Events that arrive before any
     * list is loaded are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val stockList = stocks ?: return
        for (s in stockList) {
            if (s.symbol == stockEvent.stock.symbol) {
                s.copy(stockEvent.stock)
                scheduleRefresh()
                break
            }
        }
    }

    /**
     * When a list already exists, only its quotes are requested again, without refetching. The
     * first load uses sortFlag true.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
        if (stocks != null) {
            releaseBatches()
        } else {
            reloadStocks(stock, true)
        }
    }

    /**
     * isDetached is set before the teardown calls, so a refreshTask that still runs leaves the
     * view alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDetached = true
        unregisterEventBus()
        cancelRefresh()
        handler.removeCallbacks(sortTask)
        unsubscribeSafely(stockSubscription)
        releaseBatch(firstBatch)
        releaseBatch(secondBatch)
    }

    /**
     * A null or closed batch does nothing. An open one triggers the application-wide
     * unsubscribeQuotes and does not close the registry itself.
     */
    private fun releaseBatch(batch: SubscriptionRegistry?) {
        if (batch?.isClosed == false) {
            JupiterApplication.getInstance().unsubscribeQuotes()
        }
    }

    private fun unsubscribeSafely(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    private fun registerEventBus() {
        // onStart can run more than once, and EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }
}
