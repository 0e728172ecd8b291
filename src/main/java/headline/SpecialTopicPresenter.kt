/*
 * Loads pages of column news through NewsModel, sets each item's read state from the cache, and
 * gives wrapped items to SpecialTopicView. It also picks the empty, no-more-data, load-failed or
 * network-error state. After each non-empty page, that page's stocks are merged into a
 * deduplicated list. A quote subscription for the whole list then replaces the previous one. That
 * subscription is finished in onDestroyView, and request disposables go through addDisposable.
 */
package headline

import app.base.DefaultResourceObserver
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.headline.VipNews
import io.reactivex.android.schedulers.AndroidSchedulers
import presenter.BasePresenter2
import java.util.Locale

class SpecialTopicPresenter(view: SpecialTopicView) :
    BasePresenter2<NewsModel, SpecialTopicView>(NewsModel(), view) {

    /**
     * Set from data.count on every load, or 0 when absent. It is written in the map step before
     * observeOn, so it is set off the main thread.
     */
    var totalCount: Int = 0

    /**
     * The current quote subscription; each new request finishes the old one first.
     */
    private var subscription: SubscriptionRegistry? = null
    // 已经订阅了行情的股票列表
    private val stockList = arrayListOf<Stock>()
    // 已经订阅了行情的股票列表Map, 用来快速判断是否重复添加
    val stockMap = hashMapOf<String, Stock>()

    /**
     * A refresh clears both collections, so only stocks from the new first page remain. Load-more
     * pages add to them, so the subscription covers every page loaded since the last refresh.
     */
    private fun updateNewsList(list: List<RecommendInfo>, isRefresh: Boolean) {
        if (isRefresh) {
            stockList.clear()
            stockMap.clear()
        }
        list.forEach { news -> collectUniqueStocks(news.newsStockList, stockMap, stockList) }
        subscribeQuotes(stockList)
    }


    /**
     * Adds the stocks whose upper-case market code is not yet in [dedup] to [target].
     */
    private fun collectUniqueStocks(
        source: List<Stock>,
        dedup: HashMap<String, Stock>,
        target: ArrayList<Stock>
    ) {
        // The key is the upper-cased market code, so "sh600000" and "SH600000" collide and only
        // the first stock is kept. Empty codes are skipped.
        source.forEach { stock ->
            val exchange = stock.marketCode.uppercase(Locale.getDefault())
            if (exchange.isNotEmpty() && dedup[exchange] == null) {
                dedup[exchange] = stock
                target.add(stock)
            }
        }
    }

    /**
     * The in-memory flag updates the item for re-binding, and the model keeps the id across
     * sessions.
     */
    fun markNewsRead(news: RecommendInfo) {
        news.hasRead = true
        model.markRead(news.newsId)
    }

    /**
     * An empty list keeps the existing subscription. Otherwise the old one is finished before the
     * new request, so only one stays active.
     */
    private fun subscribeQuotes(stockList: List<Stock>) {
        if (stockList.isNotEmpty()) {
            disposeSafely(subscription)
            subscription = QuoteRequests.requestFullQuotes(stockList)
        }
    }

    private fun disposeSafely(sub: SubscriptionRegistry?) {
        sub?.finishAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeSafely(subscription)
    }

    /**
     * @param mColumnCode 栏目code
     * @param timeStamp  时间戳，第一个传0
     * @param isRefresh  是下拉刷新还是上拉加载
     */
    fun loadNews(
        mColumnCode: String,
        timeStamp: Long?,
        isRefresh: Boolean,
        isSubIndexNews: Boolean
    ) {
        // topicCode keeps its default of "" and isFree is false, so no free filter is sent.
        val subscriber = model.getNews(mColumnCode = mColumnCode, newsTime = timeStamp, isFree = false)
                .map { newsResult: Result<VipNews> ->
                    val data = newsResult.data
                    data?.newsList?.map {
                        it.apply { it.hasRead = model.isRead(it.newsId) }
                    }
                    totalCount = data?.count ?: 0
                    newsResult
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NewsListSubscriber(isRefresh, isSubIndexNews))

        addDisposable(subscriber)
    }

    /**
     * fallback comes from isSubIndexNews. When true, a failed refresh or any stream error shows
     * the network error instead of the load-failed state.
     */
    private inner class NewsListSubscriber(
        val isRefresh: Boolean,
        val fallback: Boolean
    ) : DefaultResourceObserver<Result<VipNews>>() {

        override fun onNext(t: Result<VipNews>) {
            val data = t.data
            val list = data?.newsList ?: emptyList()
            if (isRefresh) {
                // A successful but empty result gives the empty view on refresh and no-more-data
                // on load-more. Stocks are tracked only for non-empty pages.
                if (t.isNewSuccess) {
                    if (list.isEmpty()) {
                        view.showEmptyView()
                    } else {
                        view.refreshNews(list.mapTo(ArrayList(list.size)) { news -> SpecialTopicMultipleItem(news) })
                        updateNewsList(list, isRefresh)
                    }
                } else {
                    if (fallback) {
                        view.showNetworkError()
                    } else {
                        view.showLoadFailed(isRefresh)
                    }
                }
            } else {
                if (t.isNewSuccess) {
                    if (list.isEmpty()) {
                        view.showNoMoreData()
                    } else {
                        view.loadMoreNews(list.mapTo(ArrayList(list.size)) { news -> SpecialTopicMultipleItem(news) })
                        updateNewsList(list, isRefresh)
                    }
                } else {
                    // A non-success response on load-more always reports load failure, whatever
                    // the fallback value.
                    view.showLoadFailed(isRefresh)
                }
            }
        }

        /**
         * Stream errors honour fallback for both refresh and load-more.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (fallback) {
                view.showNetworkError()
            } else {
                view.showLoadFailed(isRefresh)
            }
        }
    }

    fun bindNewsItem(helper: BaseViewHolder, position: Int, newsId: String) {
    }

    /**
     * The vote's success result is ignored. On error, the view gets the isSupport value that was
     * attempted.
     */
    fun supportNews(newsId: String, isSupport: Boolean) {
        val subscriber = model.pushSupport2(isSupport, newsId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Any>() {
                override fun onNext(result: Any) {}

                override fun onError(e: Throwable) {
                    view?.onSupportError(isSupport)
                }
            })
        addDisposable(subscriber)
    }
}
