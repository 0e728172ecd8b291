/*
 * Drives a stock list screen. On start it loads either the comex list for the selected stock or
 * the future index list and hands the outcome to StockListView. It also keeps quote push
 * subscriptions for the stocks on screen in five registries. splitAndSubscribe sorts stocks into
 * three groups by market code, and each subscribe method closes its own old registries before
 * replacing them. onStop closes all five registries.
 */
package app.stock2

import android.text.TextUtils
import app.quote.listeners.QuoteListRepository
import app.share3.UserHelper
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils
import com.lorneza.data.Stock
import rx.Observable
import rx.Subscriber
import presenter.BasePresenter2
import java.util.ArrayList

class StockListPresenter(model: QuoteListRepository, view: StockListView) : BasePresenter2<QuoteListRepository, StockListView>(model, view) {
    /**
     * Each registry is replaced when its group is resubscribed and is closed through
     * unsubscribeAll in onStop.
     */
    private var stockSubscription: SubscriptionRegistry? = null
    private var indexSubscription: SubscriptionRegistry? = null
    private var hkSubscription: SubscriptionRegistry? = null
    private var otherSubscription: SubscriptionRegistry? = null
    private var hkOverflowSubscription: SubscriptionRegistry? = null

    /**
     * When this is null or its symbol is empty, loadStocks requests the future index list instead
     * of the comex list.
     */
    private var selectedStock: Stock? = null
    /**
     * Buffers that subscribeByPage clears and refills on every call.
     */
    private var nonHkStocks = mutableListOf<Stock>()
    private var hkStocks = mutableListOf<Stock>()

    fun subscribeStockList(stocks: List<Stock>?) {
        if (stocks.isNullOrEmpty()) return

        // Closes only the registries this path may reassign; stockSubscription and
        // indexSubscription belong to the other two subscribe methods.
        unsubscribeAll(hkSubscription)
        unsubscribeAll(otherSubscription)
        unsubscribeAll(hkOverflowSubscription)

        // When UserHelper reports isLoaded, the whole list goes out in one full-quote request;
        // otherwise subscribeByPage splits off Hong Kong stocks.
        if (UserHelper.getInstance().isLoaded) {
            subscribeQuotes(stocks)
        } else {
            subscribeByPage(stocks)
        }
    }

    fun subscribeMarketList(stocks: List<Stock>?) {
        if (stocks.isNullOrEmpty()) return

        unsubscribeAll(stockSubscription)
        stockSubscription = QuoteRequests.requestQuoteBundles(StockUtils.fillHkIndexes(stocks))
    }

    fun subscribeIndexes(stocks: List<Stock>?) {
        if (stocks.isNullOrEmpty()) return

        unsubscribeAll(indexSubscription)
        indexSubscription = QuoteRequests.requestQuoteBundles(stocks)
    }

    /**
     * OTC codes are checked first, so a code matching both checks counts as OTC. An empty group
     * returns early in its subscribe method, so that group's earlier registry stays open.
     */
    fun splitAndSubscribe(stocks: List<Stock>){
        val stockList = mutableListOf<Stock>()
        val symbols = mutableListOf<String?>()
        val otherQuoteStocks = mutableListOf<Stock>()
        val optionStocks = mutableListOf<Stock>()

        stocks.forEach {
            when {
                StockUtils.isOtcCode(it.marketCode) -> otherQuoteStocks.add(it)
                StockUtils.isOptionCode(it.marketCode) -> optionStocks.add(it)
                else -> stockList.add(it)
            }
            symbols.add(it.exchange)
        }
        subscribeStockList(stockList)
        subscribeMarketList(otherQuoteStocks)
        subscribeIndexes(optionStocks)
    }

    /**
     * Does not close the previous hkSubscription itself; subscribeStockList does that before
     * calling here.
     */
    fun subscribeQuotes(stocks: List<Stock>?) {
        if (stocks == null){
            return
        }
        hkSubscription = QuoteRequests.requestFullQuotes(stocks)
    }

    /**
     * Splits stocks by isHkExchange. For 25 Hong Kong stocks, indices 0–19 go to hkSubscription
     * and 20–24 to hkOverflowSubscription, while all non-Hong Kong stocks get full quotes.
     */
    fun subscribeByPage(stocks: List<Stock>?) {
        nonHkStocks.clear()
        hkStocks.clear()
        if (stocks == null)
            return

        for (i in stocks.indices) {
            if (stocks[i].isHkExchange){
                hkStocks.add(stocks[i])
            }else{
                nonHkStocks.add(stocks[i])
            }
        }

        if (hkStocks.size > 20) {
            //订阅前20条行情
            hkSubscription = QuoteRequests.requestQuotesNoSub(ArrayList(hkStocks.subList(0, 20)))
            //订阅后面的行情
            hkOverflowSubscription =
                QuoteRequests.requestQuotesNoSubFlagged(ArrayList(hkStocks.subList(20, hkStocks.size)))
        } else {
            hkSubscription = QuoteRequests.requestQuotesNoSub(ArrayList(hkStocks))
        }
        otherSubscription = QuoteRequests.requestFullQuotes(nonHkStocks)
    }

    /**
     * Skips null and already closed registries, so passing the same one twice finishes it only
     * once.
     */
    fun unsubscribeAll(vararg subscriptions: SubscriptionRegistry?) {
        subscriptions.forEach {
            if (it != null && !it.isClosed) {
                it.finishAll()
            }
        }
    }

    /**
     * Registries are finished but kept, and later unsubscribe calls skip them through the isClosed
     * check.
     */
    override fun onStop() {
        super.onStop()
        unsubscribeAll(stockSubscription, indexSubscription, hkSubscription, otherSubscription, hkOverflowSubscription)
    }

    override fun onStart() {
        super.onStart()
        loadStocks()
    }

    /**
     * When byPull is true the loading view is not shown, so the current content stays on screen
     * during the reload.
     */
    fun loadStocks(byPull: Boolean = false) {
        if (!byPull) {
            view.showLoading()
        }
        val symbol = selectedStock?.symbol ?: ""
        val exchange = if (selectedStock == null) "" else selectedStock!!.exchange
        val response: Observable<List<Stock>>
        if (!TextUtils.isEmpty(symbol)) {
            response = model.fetchComexList(symbol, exchange).map { ComexListExtractor(it) }
        } else {
            response = model.fetchFutureIndexList().map { FutureStockExtractor(it) }
        }
        // The returned subscription is not kept, so onStop does not cancel this request. Null or
        // empty data shows the empty view.
        response.subscribe(object : Subscriber<List<Stock>>(){
            override fun onError(e: Throwable?) {
                view.showError()
            }

            override fun onNext(data: List<Stock>?) {
                if (data.isNullOrEmpty()) {
                    view.showEmpty()
                } else {
                    view.showStocks(data)
                }
            }

            override fun onCompleted() {

            }
        })
    }

    /**
     * Takes effect on the next loadStocks call, such as the one made by onStart.
     */
    fun setSelectedStock(data: Stock?) {
        selectedStock = data
    }
}
