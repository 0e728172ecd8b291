/*
 * Loads paged pattern-selection results and one-year performance through the model, and routes
 * each response to view calls. It also keeps a list of stocks with no repeated market codes, used
 * for live quote subscriptions. setSelectItems rebuilds that list and an index map keyed by
 * lowercase market code, then opens a full quote subscription. onStart registers for EventBus and
 * reopens the subscription, onStop finishes it, and onDestroyView unregisters. Quote pushes arrive
 * on the main thread and are matched by market code to a list position for the view. The page
 * counter is advanced before each request and rolled back when a load-more fails.
 */
package app.patternselect

import android.content.Context
import app.banner3.BasePresenter
import app.base.DefaultResourceObserver
import pattern.select.PatternSelectModel
import pattern.select.PatternSelectView
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.model.status.StatusInfo
import kotlin.collections.toMutableList
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.toStocksFromNewSelectItems
import util.NetworkUtils

class PatternSelectPresenter(model: PatternSelectRepository,view: PatternSelectView): BasePresenter<PatternSelectModel,PatternSelectView>(model,view) {

    /**
     * Current quote subscription: replaced in subscribeQuotes, finished in onStop, and null until
     * the first non-empty stock list.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Page sent with each request; it starts at 1 and is incremented before a load-more request,
     * so a failed load-more must undo the increment.
     */
    private var page = 1
    private val stocks = ArrayList<Stock>()
    /**
     * Maps a lowercase market code to the position of its first occurrence in the list passed to
     * setSelectItems, so a quote push can find the row to update.
     */
    private val stockIndexMap = HashMap<String, Int>()


    /**
     * 根据网络是否可用更新页面状态
     */
    fun handleNetworkState(context: Context) {
        view.apply {
            // With a network, progress shows while data loads; without one, content is shown
            // directly.
            if (NetworkUtils.isNetworkAvailable(context)) {
                showProgress()
            } else {
                showContent()
            }
        }
    }


    /**
     * 查询选股信息
     */
    fun loadSelectPage(refresh: Boolean,shapeCode:String) {
        // The page changes before the request is built, so page 3 with refresh false requests page
        // 4.
        updatePageIndex(refresh)

        // The model types the item as nullable; the observer reads it as present (checked by isNewSuccess).
        @Suppress("UNCHECKED_CAST")
        addDisposable((model.querySelectInfo(shapeCode, page,20) as io.reactivex.Observable<Result<NewSelectInfoItem>>)
                .subscribeWith(SelectInfoObserver(refresh, this)))
    }

    /**
     * @param refresh 是否下拉刷新 下拉刷新：page置1，其他情况page自增
     */
    private fun updatePageIndex(refresh: Boolean) {
        // A refresh resets the page to 1; otherwise ++page increments the field and assigns that
        // same value back.
        page = if (refresh) 1 else ++page
    }

    /**
     * 请求失败：刷新时结束加载，加载更多时回退页码
     */
    private fun handleRefreshState(refresh: Boolean) {
        view.apply {
            when (refresh) {
                true -> {
                    // A failed refresh leaves the page at 1, so only the loading state needs
                    // ending.
                    onLoadComplete()
                }
                false -> {
                    // Undoes the increment from updatePageIndex so the next load-more retries the
                    // same page; a failed page 4 returns the counter to 3.
                    page -= 1
                    onLoadFailed()
                }
            }
        }
    }

    /**
     * 一年表现
     */
    fun loadOneYearExpression(shapeCode:String) {
        addDisposable(model.queryOneYearExpression(shapeCode).subscribeWith(object : DefaultResourceObserver<Result<OneYearExpression>>() {
            override fun onNext(t: Result<OneYearExpression>) {
                // A success with no data only dismisses progress, while a non-success result or a
                // stream error shows the empty state.
                if (t.isNewSuccess()) {
                    if (t.data == null) {
                        view.dismissProgress()
                    } else {
                        view.showOneYearExpression(t.data)
                    }
                } else {
                    view.showEmptyState()
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyState()
            }
        }))

    }

    fun setSelectItems(dataList: List<NewSelectItem>) {
        // Cleared first so a new list fully replaces the old stocks and indexes; an empty list
        // returns before any new subscription is opened.
        clearStocks()
        if (dataList.isNullOrEmpty()) return

        // Each converted stock is written back onto its source item by position, so indexes match
        // only if the converter returns one stock per item in order.
        toStocksFromNewSelectItems(dataList.toMutableList()).forEachIndexed { index, item ->
            dataList[index].stock = item
            // Repeated codes are compared in lowercase and added once: codes A, B, a at 0, 1, 2
            // give stocks [A, B] and the map {a:0, b:1}.
            if (stockIndexMap[item.marketCode.lowercase()] == null) {
                stocks.add(item)
                stockIndexMap[item.marketCode.lowercase()] = index
            }
        }
        subscribeQuotes(stocks)
    }

    private fun subscribeQuotes(fdList: List<Stock>) {
        // The old subscription is finished before a new one is made; with an empty list the
        // finished reference is kept and no new one is opened.
        disposeQuietly(subscription)
        if (fdList.isNotEmpty()) {
            subscription = QuoteRequests.requestFullQuotes(fdList)
        }
    }

    private fun clearStocks() {
        stocks.clear()
        stockIndexMap.clear()
    }


    override fun onStart() {
        super.onStart()

        registerEventBus()
        // Quotes are reopened from the kept stock list because onStop finished the previous
        // subscription.
        subscribeQuotes(stocks)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unregisterEventBus()
    }

    override fun onStop() {
        super.onStop()

        // Only the quote subscription stops here; event handlers stay registered until
        // onDestroyView.
        disposeQuietly(subscription)
    }


    private fun disposeQuietly(subscription: SubscriptionRegistry?) {
        subscription?.finishAll()
    }

    private fun registerEventBus() {
        // EventBus throws if the same object registers twice, and onStart can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 行情推送，更新对应位置的股票
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Events whose type is 7 are ignored.
        if (stockEvent.type == 7) return
        val tempStock = stockEvent.stock
        val lowerCaseMarketCode = tempStock.marketCode.lowercase()
        // Uses the same lowercase key as setSelectItems; pushes for stocks not in the current list
        // are dropped.
        if (stockIndexMap.containsKey(lowerCaseMarketCode)) {
            stockIndexMap[lowerCaseMarketCode]?.let {
                view.updateStockQuote(it, tempStock)
            }
        }
    }

    /**
     * 自选变更 更新自选状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        // Events without a label are ignored.
        event.label?.let {
            view.updateOptional(it)
        }
    }

    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Routes a page response using two facts: whether it was a refresh, and whether it held a full
     * 20 results, the page size loadSelectPage requests.
     */
    class SelectInfoObserver(private val refresh: Boolean,private val presenter: PatternSelectPresenter): DefaultResourceObserver<Result<NewSelectInfoItem>>() {
        override fun onNext(t: Result<NewSelectInfoItem>) {
            if (t.isNewSuccess()) {

                val view = presenter.view
                if (refresh) {
                    // On refresh, an empty result shows a load error, fewer than 20 calls
                    // updateItemState with true, and a full page goes to onSelectItemClicked.
                    if (t.data.results.isNullOrEmpty()) {
                        view?.showLoadError()
                    } else {
                        if (t.data.results.size < 20) {
                            //不足一页
                            view?.updateItemState(t.data, true)
                        } else {
                            view?.onSelectItemClicked(t.data)
                        }
                    }
                } else {
                    // On load-more, an empty or short page calls updateItemState with false, and a
                    // full page goes to showDetail.
                    if (t.data.results.isNullOrEmpty() || t.data.results.size < 20) {
                        view?.updateItemState(t.data, false)
                    } else {
                        view?.showDetail(t.data)
                    }
                }
            } else {
                // A non-success result and a stream error both end in handleRefreshState, which
                // rolls back the page for load-more.
                presenter.handleRefreshState(refresh)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.handleRefreshState(refresh)
        }
    }


}
