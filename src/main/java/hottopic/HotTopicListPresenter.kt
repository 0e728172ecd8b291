/*
 * Pages through the hot topic list for HotTopicPageView, PAGE_SIZE items at a time. page holds the
 * next page to request: loadPage fetches it, each non-empty success advances it, and refresh
 * resets it to START_PAGE before loading. Whether page is START_PAGE decides two things: whether a
 * result replaces or extends the list, and whether an error or empty page shows a full state or
 * only ends load-more. Each load cancels the previous request, so only one runs at a time.
 */
package hottopic

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.hottopic.view.HotTopicPageView
import app.result.BasePresenter
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import rx.Subscription

class HotTopicListPresenter(view: HotTopicPageView) :
    BasePresenter<HotTopicModel, HotTopicPageView>(HotTopicModel(), view) {

    private var listSubscription: Subscription? = null
    /**
     * Index of the next page to fetch; a failed or empty load leaves it unchanged, so a retry asks
     * for the same page.
     */
    private var page = START_PAGE

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(listSubscription)
    }

    fun loadPage(isRefresh: Boolean) {
        unsubscribe(listSubscription)

        // The loading state appears only on a first-page load that is not a pull refresh.
        if (!isRefresh && page == START_PAGE) {
            view.showLoading()
        }

        listSubscription =
            model.getThemeList(page, PAGE_SIZE).subscribe(object : ResultSubscriber<Result<MutableList<HotTopicListInfo>>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Refresh is stopped on every outcome, both error and success.
                    view.stopRefresh()
                    if (page == START_PAGE) {
                        view?.showError()
                    } else {
                        view?.setLoadMoreEnd(true)
                    }
                }

                override fun onNext(result: Result<MutableList<HotTopicListInfo>>) {
                    view.stopRefresh()
                    if (result.isSuccess &&
                        result.data != null &&
                        result.data?.isNotEmpty() == true
                    ) {
                        view.hideLoading()
                        if (page == START_PAGE) {
                            view.showTopicList(result.data!!)
                        } else {
                            view.appendTopicList(result.data!!)
                        }
                        // Advanced after the first-page check above; load-more then ends if the
                        // page came back short, so 20 items keep it open while 13 close it.
                        page++
                        view.setLoadMoreEnd(result.data!!.size < PAGE_SIZE)
                    } else {
                        if (page == START_PAGE) {
                            // An empty first page shows the empty state, while an empty later page
                            // only marks the end.
                            view.showEmpty()
                        } else {
                            view.setLoadMoreEnd(true)
                        }
                    }
                }
            })
    }

    fun refresh() {
        page = START_PAGE
        loadPage(true)
    }

    override fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    companion object {
        const val START_PAGE = 0
        private const val PAGE_SIZE = 20
    }
}
