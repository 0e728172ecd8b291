/*
 * Presenter for the pattern screen. It loads three lists through the repository, hands each one to
 * the view, and then indexes the stocks inside them. The shared stocks list feeds a single live
 * quote subscription, which is replaced on every subscribe and closed in onStop. Incoming
 * StockEvents are looked up by lowercase market code in two maps, one for classical-pattern
 * positions and one for history positions, so that only the matching rows are refreshed. onStart
 * registers for events and resubscribes to the stocks it already holds, and onStop undoes both.
 */
package pattern

import android.content.Context
import app.banner3.BasePresenter
import app.base.DefaultResourceObserver
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.toStocksFromHistoryItems
import unnamed.toStocksFromSelectStacks
import util.NetworkUtils

/**
 * description:形态选股presenter
 */
class PatternPresenter(model: PatternRepositoryImpl, view: PatternView) : BasePresenter<PatternRepository,PatternView>(model, view) {

    /**
     * The active quote subscription. subscribeStocks finishes it before replacing it, so at most
     * one registry is live at a time.
     */
    private var subscription: SubscriptionRegistry? = null

    /**
     * 需要订阅的股票
     */
    private val stocks = arrayListOf<Stock>()

    /**
     * 需要刷新的经典形态item的下标与stock的映射
     */
    private val stockPatternIndexes = hashMapOf<String, MutableList<Int>>()

    /**
     * 需要刷新的历史列表item的下标与stock的映射
     */
    private val stockIndexes = hashMapOf<String, Int>()

    /**
     * Maps each lowercase market code to the first position where it appears. For example, the
     * history [sh600000, sz000001, sh600000] gives {sh600000: 0, sz000001: 1}, and only two stocks
     * are added for subscription.
     */
    private fun indexHistoryStocks(historyStocks: List<HistoryStockItem>) {
        // Only this map is reset. The shared stocks list keeps entries from earlier loads and from
        // the classical patterns.
        stockIndexes.clear()
        if (historyStocks.isEmpty()) return
        val stockList = toStocksFromHistoryItems(historyStocks.toList())
        var index = 0
        for (stock in stockList) {
            // Pairs each converted stock with the history item at the same position.
            historyStocks[index].stock = stock
            if (stockIndexes[stock.marketCode.lowercase()] == null) {
                stocks.add(stock)
                stockIndexes[stock.marketCode.lowercase()] = index
            }
            index++
        }
        if (stocks.isNotEmpty()) {
            subscribeStocks(stocks)
        }
    }

    /**
     * Maps each lowercase market code to every pattern position that contains it. For example, a
     * stock found in patterns 0 and 2 maps to [0, 2], and it is added to stocks only once.
     */
    private fun indexClassicalPatterns(classicalList: List<ClassicalPatternItem>) {
        stockPatternIndexes.clear()
        if (classicalList.isNotEmpty()) {
            // Positions count entries in this filtered list, not in classicalList, so a pattern
            // with an empty selectStack does not take up an index.
            val cList = classicalList.filterWithSelectStack()
            var index = 0
            for (info in cList) {
                info.selectStack?.let {
                    if (it.isNotEmpty()) {
                        val stockList = toStocksFromSelectStacks(info.selectStack)
                        if (stockList.isNotEmpty()) {
                            // The stock list of the item is replaced only when conversion yields
                            // at least one stock.
                            info.stockListFd.clear()
                            info.stockListFd.addAll(stockList)
                        }
                        for (stock in stockList) {
                            val opt = stockPatternIndexes[stock.marketCode.lowercase()]
                            if (opt == null) {
                                stocks.add(stock)
                                stockPatternIndexes[stock.marketCode.lowercase()] = mutableListOf(index)
                            } else {
                                // Keeps a position from being added twice when the same stock
                                // appears more than once in one pattern.
                                if (!opt.contains(index)) {
                                    opt.add(index)
                                }
                            }
                        }
                    }
                }
                index++
            }
            if (stocks.isNotEmpty()) {
                subscribeStocks(stocks)
            }
        }
    }

    fun refreshStocks() {
        if (stocks.isNotEmpty()) {
            subscribeStocks(stocks)
        }
    }

    /**
     * The parameter shadows the field. The old registry is finished first so that quotes are not
     * requested twice.
     */
    private fun subscribeStocks(stocks : MutableList<Stock>) {
        if (stocks.isNotEmpty()) {
            disposeSubscription(subscription)
            //重新订阅
            subscription = QuoteRequests.requestFullQuotes(stocks)
        }
    }

    private fun disposeSubscription(subscription : SubscriptionRegistry?) {
        subscription?.run {
            finishAll()
        }
    }

    /**
     * Runs on the main thread, so the view methods can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events of type 7 are ignored.
        if (event.type == 7) return
        val stock = event.stock
        // A stock can be in both maps, and then both the pattern rows and the history row are
        // refreshed.
        if (stockPatternIndexes.containsKey(stock.marketCode.lowercase())) {
            val patternIndex = stockPatternIndexes[stock.marketCode.lowercase()]
            patternIndex?.let { view.refreshPatternItems(it, stock) }
        }
        if (stockIndexes.containsKey(stock.marketCode.lowercase())) {
            val index = stockIndexes[stock.marketCode.lowercase()]
            index?.let { view.updateStockItem(it, stock) }
        }
    }

    fun loadPatternIntroduce() {
        val disposable = model.getPatternIntroduce()
                .subscribeWith(object : DefaultResourceObserver<Result<List<PatternIntroduceItem>>>() {

                    override fun onNext(result: Result<List<PatternIntroduceItem>>) {
                        // This endpoint is checked with isSuccess, while the other two use
                        // isNewSuccess. A successful but empty list is still shown as an error.
                        if (result.isSuccess && !result.data.isNullOrEmpty()) {
                            view.showIntroduceList(result.data!!)
                        } else {
                            view.showIntroduceError()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showIntroduceError()
                    }
                })
        addDisposable(disposable)
    }

    fun loadClassicalPatterns() {
        val disposable = model.getClassicalPattern()
                .subscribeWith(object : DefaultResourceObserver<Result<List<ClassicalPatternItem>>>() {

                    override fun onNext(result: Result<List<ClassicalPatternItem>>) {
                        result.data?.let {
                            // A successful empty list is passed to the view rather than treated as
                            // an error. Indexing runs after the view has the list.
                            if (result.isNewSuccess) {
                                view.showClassicalPatterns(it)
                                indexClassicalPatterns(it)
                                return
                            }
                        }
                        view.showClassicalError()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showClassicalError()
                    }
                })
        addDisposable(disposable)
    }

    fun loadHistoryStocks() {
        val disposable = model.getHistoryStock()
                .subscribeWith(object : DefaultResourceObserver<Result<List<HistoryStockItem>>>() {

                    override fun onNext(result: Result<List<HistoryStockItem>>) {
                        result.data?.let {
                            // An empty history is treated as an error.
                            if (result.isNewSuccess && it.isNotEmpty()) {
                                //截取最新浏览的六家公司
                                val newStocks = it.take(6)
                                view.showHistoryStocks(newStocks)
                                indexHistoryStocks(newStocks)
                                return
                            }
                        }
                        view.showHistoryError()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showHistoryError()
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Only switches the view into the loading or network-error state. It starts no requests
     * itself.
     */
    fun checkNetworkAndLoad(context: Context) {
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)
        if (networkAvailable) {
            view.showLoadingState()
        } else {
            view.showNetworkError()
        }
    }

    override fun onStart() {
        super.onStart()
        registerSubscriber(this)
        // Resubscribes to the stocks indexed before the last onStop, if there are any.
        subscribeStocks(stocks)
    }

    override fun onStop() {
        super.onStop()
        // The quote subscription is closed before the presenter stops receiving StockEvents.
        disposeSubscription(subscription)
        unregisterSubscriber(this)
    }

}
