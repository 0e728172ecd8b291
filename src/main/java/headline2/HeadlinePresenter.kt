/*
 * Drives a paged headline news list for the view, filtered by an optional keyword. loadHeadlines
 * asks the model for the first page with a 0L cursor, and loadMore asks for the page after
 * lastSortTimestamp. Both store the last item's sortTimestamp as the next cursor. Whether that
 * cursor is set decides how an empty or failed load is shown: the existing adapter is redrawn if
 * it is set, otherwise a loading or empty state is shown. Each request kind drops its own earlier
 * subscription before starting, and both register with addSubscription so the base presenter holds
 * them.
 */
package headline2

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.lornedex.StockNewsModel
import com.soltetec.newstar.module.headline.ushk.BaseHeadlineFragment
import com.sina.ggt.httpprovider.data.StockNews
import rx.Subscription
import presenter.BasePresenter2

class HeadlinePresenter constructor(
    stockNewsModel: StockNewsModel?,
    headlineView: BaseHeadlineFragment?
) : BasePresenter2<StockNewsModel, BaseHeadlineFragment>(
    stockNewsModel,
    headlineView
) {

    private var refreshSubscription: Subscription? = null
    private var loadMoreSubscription: Subscription? = null
    private var keyword: String? = null
    var startRequestTimeMillis: Long? = System.currentTimeMillis()
    /**
     * Paging cursor shared by both loads: the sortTimestamp of the last item of the latest
     * non-empty page, and null until one has arrived. A refresh also resets it to the end of the
     * first page.
     */
    var lastSortTimestamp: Long? = null
    fun hasSortTimestamp(): Boolean = lastSortTimestamp != null

    /**
     * True from a loadHeadlines(true) call until its answer has been handed to the view, so the
     * view can tell a pull-to-refresh result from a first load.
     */
    private var refreshing = false
    fun isRefreshing(): Boolean = refreshing
    override fun onDestroy() {
        super.onDestroy()
        startRequestTimeMillis = System.currentTimeMillis()
    }

    fun loadHeadlines(isRefresh: Boolean) {
        refreshing = isRefresh
        if (!isRefresh) {
            view.showContent()
        }
        // Drops any earlier first-page request before the new one, so only the latest request's
        // callbacks are kept in refreshSubscription.
        unsubscribe(refreshSubscription)
        // 0L is the cursor for the first page, whatever lastSortTimestamp holds. The keyword is
        // null unless setKeyword was called first.
        refreshSubscription = model.fetchNews(keyword, 0L).subscribe(object :
            ResultSubscriber<List<StockNews>>() {
            override fun onError(exception: ApiException?) {
                super.onError(exception)
                view.finishRefresh()
                // A set cursor means a page arrived earlier, so the list is only redrawn instead
                // of being swapped for the loading state.
                if (hasSortTimestamp()) {
                    view.refreshAdapter()
                } else {
                    view.showLoading()
                }
                refreshing = false
            }

            override fun onNext(list: List<StockNews>?) {
                view.finishRefresh()
                if (list != null && list.isNotEmpty()) {
                    view.showError()
                    view.showNews(list)
                    // For example, with a 20-item page the cursor becomes the sortTimestamp of
                    // list[19], and loadMore sends that value next.
                    lastSortTimestamp = list[list.size - 1].sortTimestamp
                } else {
                    if (hasSortTimestamp()) {
                        view.refreshAdapter()
                    } else {
                        view.showEmpty()
                    }
                }
                refreshing = false
            }
        })
        addSubscription(refreshSubscription)
    }

    fun loadMore() {
        view.showLoadMoreView()
        view.hideNoMoreView()
        unsubscribe(loadMoreSubscription)
        // If no page has arrived yet, this falls back to 0L, the same cursor a first load sends.
        loadMoreSubscription = model.fetchNews(keyword, lastSortTimestamp ?: 0L).subscribe(object :
            ResultSubscriber<List<StockNews>>() {
            override fun onError(exception: ApiException?) {
                super.onError(exception)
                view.stopLoading()
                view.refreshAdapter()
            }

            override fun onNext(list: List<StockNews>?) {
                view.stopLoading()
                view.refreshAdapter()
                // A null or empty page is shown as the end of the list. The cursor stays
                // unchanged, so the next loadMore asks for the same position again.
                if (list != null && list.isNotEmpty()) {
                    view.appendNewsLimited(list)
                    lastSortTimestamp = list[list.size - 1].sortTimestamp
                } else {
                    view.showNoMoreView()
                }
            }
        })
        addSubscription(loadMoreSubscription)
    }

    /**
     * Read only when a fetch starts, so it takes effect on the next loadHeadlines or loadMore.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
