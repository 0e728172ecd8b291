/*
 * Loads a paged list of stocks for one topic id into the view and keeps live quotes subscribed for
 * every stock loaded so far. requestThemeStocks fetches pages of 20. Page 0 replaces the list and
 * later pages append to it, while page advances only after a non-empty successful response. The
 * accumulated stocks list feeds startQuoteUpdates, which replaces the previous quote subscription.
 * refresh resets to page 0, and onDestroy cancels the pending request and the quote subscription.
 */
package hottopic

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.hottopic.view.HotTopicStockView
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock
import rx.Subscription
import presenter.BasePresenter2

/**
 * Function: 热点题材Presenter
 */
class HotTopicPresenter(private val id: String, view: HotTopicStockView) : BasePresenter2<HotTopicModel, HotTopicStockView>(HotTopicModel(), view) {
    //股票列表数据
    private var themeSubscription: Subscription? = null
    //股票列表页
    private var page = INITIAL_PAGE
    //股票行情订阅
    private var quoteSubscription: SubscriptionRegistry? = null
    //股票数据
    private var stocks: ArrayList<Stock> = arrayListOf()

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(themeSubscription)
        stopQuoteUpdates()
    }

    /**
     * 请求股票数据
     */
    fun requestThemeStocks() {
        // Cancels any in-flight page request so only the latest response updates the view.
        unsubscribe(themeSubscription)
        if (page == INITIAL_PAGE){
            view.showStockLoading()
        }
        themeSubscription = model.getThemeStockList(id, page, 20)
                .subscribe(object : ResultSubscriber<Result<MutableList<HotTopicStock>>>() {
                    override fun onError(exception: ApiException?) {
                        super.onError(exception)
                        // A first-page failure shows the error state; a later failure only marks
                        // loading as finished.
                        if (page == INITIAL_PAGE) {
                            view.showStockError()
                        } else {
                            view.setStockLoadMoreEnd(true)
                        }
                    }

                    override fun onNext(result: Result<MutableList<HotTopicStock>>) {
                        if (result.isSuccess && !result.data.isNullOrEmpty()) {
                            view.hideStockLoading()
                            if (page == INITIAL_PAGE) {
                                //下拉刷新
                                view.showStockList(result.data)
                                // Cleared only on the first page, so later pages accumulate behind
                                // it.
                                stocks.clear()
                            } else {
                                //上拉加载
                                view.appendStockList(result.data)
                            }
                            stocks.addAll(result.data)
                            startQuoteUpdates()
                            // Fewer than 20 rows means no more pages: for example, 13 rows ends
                            // loading, while 20 rows allows a request for the next page.
                            page++
                            view.setStockLoadMoreEnd(result.data.size < 20)
                        } else {
                            // A failed or empty result shows the empty state on page 0 and
                            // otherwise just ends load-more.
                            if (page == INITIAL_PAGE) {
                                view.showStockEmpty()
                            } else {
                                view.setStockLoadMoreEnd(true)
                            }
                        }
                    }
                })
    }

    /**
     * 刷新
     */
    fun refresh() {
        page = INITIAL_PAGE
        requestThemeStocks()
    }


    //////////////////////////////////////////////////////////////////
    /// 行情请求相关
    //////////////////////////////////////////////////////////////////

    /**
     * 开始请求行情
     */
    fun startQuoteUpdates() {
        // With no stocks loaded, the existing quote subscription is left in place.
        if (stocks.isEmpty()) return
        stopQuoteUpdates()
        quoteSubscription = QuoteRequests.requestFullQuotes(stocks)
    }

    /**
     * 停止请求行情
     */
    fun stopQuoteUpdates() {
        quoteSubscription?.finishAll()
    }

    override fun unsubscribe(subscription: Subscription?) {
        // Ignores null or already cancelled subscriptions, so repeated calls are harmless.
        if (subscription == null || subscription.isUnsubscribed) return
        subscription.unsubscribe()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
