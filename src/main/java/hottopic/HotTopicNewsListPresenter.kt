/*
 * Pages through the news of one topic, given by id, for HotTopicDetailNewsView, PAGE_SIZE items at
 * a time. page holds the next page: loadNews fetches it, each non-empty success advances it, and
 * refresh resets it before loading. On the first page, results replace the list and failures show
 * the error or empty state. On later pages, results are appended and failures only end load-more.
 * Each load cancels the request before it.
 */
package hottopic

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.hottopic.view.HotTopicDetailNewsView
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo
import rx.Subscription
import app.banner3.BasePresenter as BaseModelPresenter

class HotTopicNewsListPresenter(
    private val id: String,
    view: HotTopicDetailNewsView
) :
    BaseModelPresenter<HotTopicModel, HotTopicDetailNewsView>(HotTopicModel(), view) {

    private var newsSubscription: Subscription? = null
    /**
     * Next page to request; it stays unchanged after a failed or empty response.
     */
    private var page = START_PAGE

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(newsSubscription)
    }

    fun loadNews() {
        unsubscribe(newsSubscription)

        if (page == START_PAGE) {
            // Loading is shown for every first-page load, refresh included, since no refresh flag
            // is passed.
            view.showNewsLoading()
        }

        newsSubscription = model.getThemeNewsList(id, page, PAGE_SIZE).subscribe(object : ResultSubscriber<Result<List<HotTopicDetailNewsInfo>>>() {
            override fun onError(e: ApiException?) {
                super.onError(e)
                // Compared with HotTopicListPresenter.START_PAGE, while page starts from this
                // class's own START_PAGE; the checks agree because both are 0.
                if (page == HotTopicListPresenter.START_PAGE) {
                    view.showNewsError()
                } else {
                    view.setNewsLoadMoreEnd(true)
                }
            }

            override fun onNext(result: Result<List<HotTopicDetailNewsInfo>>) {
                if (result.isSuccess &&
                    result.data != null &&
                    result.data?.isNotEmpty() == true
                ) {
                    view.hideNewsLoading()
                    if (page == HotTopicListPresenter.START_PAGE) {
                        view.showNewsList(result.data!!)
                    } else {
                        view.appendNewsList(result.data!!)
                    }
                    // Advanced after the first-page check; a short page such as 7 of 20 ends
                    // load-more, while a full 20 keeps it open.
                    page++
                    view.setNewsLoadMoreEnd(result.data!!.size < PAGE_SIZE)
                } else {
                    if (page == HotTopicListPresenter.START_PAGE) {
                        view.showNewsEmpty()
                    } else {
                        view.setNewsLoadMoreEnd(true)
                    }
                }
            }
        })
    }

    fun refresh() {
        page = START_PAGE
        loadNews()
    }

    override fun unsubscribe(subscription: Subscription?) {
        // Ignores null and already cancelled subscriptions.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    companion object {
        const val START_PAGE = 0
        private const val PAGE_SIZE = 20
    }
}
