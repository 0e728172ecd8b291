/*
 * Presents a paged article list and keeps live full-quote subscriptions for every distinct stock
 * those articles mention. loadPage requests a page: with refresh=true it replaces the list from
 * page 1, and with false it appends the page at the current pageNo. pageNo advances only after a
 * non-empty page. Each loaded page feeds mergeStocks, which de-duplicates stocks into stocks and
 * stockMap and re-requests quotes for the whole set. unsubscribeStocks and resubscribeStocks stop
 * and restart those quotes without changing the collected stocks.
 */
package app.article

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import rx.Subscription
import presenter.BasePresenter2

class ArticlePresenter(model: ArticleModel?, view: ArticleListView?) : BasePresenter2<ArticleModel, ArticleListView>(model, view) {

    private var subscription: Subscription? = null
    /**
     * Assigned on the first non-empty subscribeStocks call and checked with isInitialized before
     * each use.
     */
    private lateinit var stockSubscription: SubscriptionRegistry

    val stocks = ArrayList<Stock>() //当前所有文章相关股票
    /**
     * Keys are market plus symbol in upper case, for example "sh" and "600000" give "SH600000".
     */
    val stockMap = HashMap<String, Stock>() //用于存放不重复的股票

    private var pageNo = 1
    private var pageSize = 10
    /**
     * Becomes true after the first non-empty page and decides which error state onError shows.
     */
    private var hasLoaded = false

    fun loadInitial() {
        view.showLoading()
        view.showRefreshing()
        // The first load goes through the append path at the current pageNo, so an empty result
        // shows no-more-data rather than the empty view.
        loadPage(false)
    }

    fun refresh(refreshing: Boolean) {
        pageNo = 1
        view.setRefreshing(refreshing)
        loadPage()
    }

    fun loadPage(refresh: Boolean = true) {
        // Cancels the previous page request so responses from overlapping requests cannot
        // interleave.
        unsubscribeIfActive(subscription)

        if (refresh) {
            pageNo = 1
        }

        subscription = model.loadArticles(pageNo, pageSize, view.getReadNewsIds())
            ?.subscribe(object :ResultSubscriber<List<CommonArticleInfo>>(){
                override fun onNext(articles: List<CommonArticleInfo>?) {
                    view.stopLoading()
                    view.hideLoadingView()
                    if (refresh) {
                        if(articles.isNullOrEmpty()){
                            view.showLoadMoreError()
                            view.showEmptyView()
                        }else{
                            hasLoaded = true
                            view.setData(articles)
                            // Advancing only on success means a failed page is requested again
                            // with the same pageNo.
                            pageNo++
                            mergeStocks(articles, true)
                        }
                    } else {
                        if(articles.isNullOrEmpty()){
                            view.showLoadMoreError()
                            view.showNoMoreData() //只要为空就认为没有更多了
                        }else{
                            hasLoaded = true
                            view.appendData(articles)
                            pageNo++
                            mergeStocks(articles, false)
                            // A short page, for example 7 items with pageSize 10, is taken as the
                            // last page.
                            if (articles.size < pageSize) {
                                view.showNoMoreData()
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // After the first successful load, failures are reported as load-more errors
                    // rather than full refresh errors.
                    if (hasLoaded) {
                        view.showLoadMoreError()
                    } else {
                        view.showRefreshError()
                    }
                    view.stopLoading()
                }
            })
    }

    private fun unsubscribeIfActive(sub: Subscription?) {
        if (sub != null && !sub.isUnsubscribed) {
            sub.unsubscribe()
        }
    }

    /**
     * With clear=true the existing stock set is discarded first, so a refreshed first page
     * rebuilds it from scratch.
     */
    fun mergeStocks(articles: List<CommonArticleInfo>, clear: Boolean) {
        if (clear) {
            stocks.clear()
            stockMap.clear()
        }

        for (article in articles) {
            article.stocks?.let {
                if (!it.isNullOrEmpty()) {
                    addUniqueStocks(it, stockMap, stocks)
                }
            }

        }
        // Quotes are requested for the whole accumulated list, not just the stocks of this page.
        subscribeStocks(stocks)
    }

    /**
     *  list -> 需要存放的股票列表
     *  map -> 用于存放不重复的股票， key是market + symbol
     *  unique -> 将map中股票存入到unique中
     */
    fun addUniqueStocks(list: List<Stock>, map: HashMap<String, Stock>, unique: ArrayList<Stock>) {
        for (i in 0 until list.size) {
            val stock = list[i]
            val key = stock.market + stock.symbol

            // Duplicates are detected case-insensitively, while the first Stock object seen for a
            // key is the one kept.
            if (key.isNotEmpty() && map.get(key.uppercase()) == null) {
                map.put(key.uppercase(), stock)
                unique.add(stock)
            }
        }
    }

    /**
     *  根据stockMap的key获取对应的stock
     */
    fun getStock(key: String): Stock? {
        // The key must already be upper case to match the stored entries.
        return stockMap.get(key)
    }

    fun subscribeStocks(list: List<Stock>) {
        // An empty list returns early and leaves the existing quote subscription running.
        if (!list.isNullOrEmpty()) {
            //行情订阅
            if (this::stockSubscription.isInitialized) {
                // The previous registry is finished before a new one replaces it, so only one
                // stays live.
                stockSubscription.finishAll()
            }
            stockSubscription = QuoteRequests.requestFullQuotes(list)
        }
    }

    fun unsubscribeStocks() {
        if (this::stockSubscription.isInitialized) {
            stockSubscription.finishAll()
        }
    }

    fun resubscribeStocks() {
        // Restarts quotes for the stocks collected so far, for example after unsubscribeStocks.
        if (stocks.size > 0) {
            subscribeStocks(stocks)
        }
    }
}
