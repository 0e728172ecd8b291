/*
 * Loads the detail and the rise/fall counts of one topic, identified by topicId, and passes each
 * to HotTopicListView. loadData starts both requests at once, with no ordering between them. Each
 * request keeps its own subscription, so a repeated call cancels only its own earlier request.
 * onDestroy cancels both through unsubscribeAll.
 */
package hottopic

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.hottopic.view.HotTopicListView
import app.result.BasePresenter
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicUpDownInfo
import rx.Subscription

class HotTopicDetailPresenter(
    private val topicId: String,
    view: HotTopicListView
) : BasePresenter<HotTopicModel, HotTopicListView>(HotTopicModel(), view) {

    private var themeDetailSubscription: Subscription? = null
    private var themeUpDownSubscription: Subscription? = null

    override fun onDestroy() {
        super.onDestroy()
        unsubscribeAll()
    }

    fun loadData() {
        loadThemeDetail()
        loadThemeUpDown()
    }

    private fun loadThemeDetail() {
        unsubscribe(themeDetailSubscription)
        // Only a successful result with data reaches the view; a failed or empty result, or an
        // error, leaves the view unchanged.
        themeDetailSubscription = model.getThemeDetail(topicId).subscribe(object : ResultSubscriber<Result<HotTopicListInfo>>() {
            override fun onNext(result: Result<HotTopicListInfo>) {
                if (result.isSuccess && result.data != null) {
                    view.showTopicDetail(result.data)
                }
            }
        })
    }

    private fun loadThemeUpDown() {
        unsubscribe(themeUpDownSubscription)
        themeUpDownSubscription = model.getThemeUpDownInfo(topicId).subscribe(object : ResultSubscriber<Result<HotTopicUpDownInfo>>() {
            override fun onNext(result: Result<HotTopicUpDownInfo>) {
                // A total of 0 counts as nothing to show; the view is then only told that
                // refreshing ended, just as it is on error.
                if (result.isSuccess && result.data != null && result.data.total > 0) {
                    view.showUpDownInfo(result.data)
                } else {
                    view.onRefreshFinished()
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                view.onRefreshFinished()
            }
        })
    }

    override fun unsubscribe(subscription: Subscription?) {
        // Skips null and already cancelled subscriptions, so a call before any load or a second
        // call does nothing.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Cancels whatever the base class tracks, then the two request fields.
     */
    override fun unsubscribeAll() {
        super.unsubscribeAll()
        unsubscribe(themeDetailSubscription)
        unsubscribe(themeUpDownSubscription)
    }
}
