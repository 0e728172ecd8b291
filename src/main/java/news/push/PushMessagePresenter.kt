/*
 * Loads the push message list page by page and shows it through PushMessageView, then marks all
 * messages read after a refresh that returns data. refresh and fetchPushMessages restart from page
 * 1, while loadNextPage requests the current page; each successful non-empty response advances
 * page by one. Each request cancels the previous one of its kind through unsubscribeQuietly, so a
 * stale list or mark-read call stops delivering callbacks. Results are observed on the Android
 * main thread before the view is touched.
 */
package news.push

import resource.ui.ApiException
import app.base.ResultSubscriber
import presenter.BasePresenter2
import request.RequestParamsHelper
import app.share3.UserHelper
import app.track.PushTrackHelper
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Desc: PushMessagePresenter
 */
class PushMessagePresenter(model: BaseModel?, view: PushMessageView?) :
    BasePresenter2<BaseModel, PushMessageView>(model, view) {

    /**
     * Holds the in-flight list request so that a new fetch can cancel it before starting.
     */
    private var pushSubscription: Subscription? = null
    private var markReadSubscription: Subscription? = null
    /**
     * Set once any page has returned items, and onError uses it to choose which view state to
     * show.
     */
    private var hasData = false
    /**
     * Next page number to request, counted from 1 and reset to 1 on refresh.
     */
    private var page: Int = 1
    /**
     * Sent to the server as the page size and also used to detect the last page.
     */
    private var pageSize = 20

    /**
     * isShowRefresh only controls the spinner here; the fetch itself runs in refresh mode either
     * way.
     */
    fun refresh(isShowRefresh: Boolean) {
        page = 1
        view.setRefreshing(isShowRefresh)
        fetchPushMessages()
    }

    /**
     * 全部标为已读
     */
    fun markAllRead() {
        /* 取消订阅设置为已读的网络请求 */
        unsubscribeQuietly(markReadSubscription)
        // On success, MarkAllReadObserver clears the unread flag; nothing else uses the response.
        markReadSubscription =
            HttpApiFactory.getNewStockApi().setAllNewsRead(0, 1, UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId().toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MarkAllReadObserver())
    }

    /**
     * Unsubscribing stops callbacks from a stale request, and null or already finished
     * subscriptions are skipped.
     */
    fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // Passing false keeps the current page: after a first page of 20 items, page is 2, so page
        // 2 is requested.
        view.showLoading()
        view.showLoadMore()
        fetchPushMessages(false)
    }


    fun fetchPushMessages(isShowRefresh: Boolean = true) {
        //取消订阅获取推送消息列表的网络请求
        unsubscribeQuietly(pushSubscription)
        // A refresh restarts at page 1 and replaces the list, and otherwise the results are
        // appended.
        if (isShowRefresh) {
            this.page = 1
        }
        this.pushSubscription =
            HttpApiFactory.getNewStockApi()
                .fetchPushMessageList(1, page, pageSize, UserHelper.getInstance().getToken(), RequestParamsHelper.getServiceId().toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<PushMessageResult>() {

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (hasData) {
                            view.showEmpty()
                        } else {
                            view.showLoadError()
                        }
                        view.stopLoading()
                    }

                    override fun onNext(result: PushMessageResult?) {
                        view.stopLoading()
                        // A null result or code falls back to -1, so only code 1 updates the list,
                        // and other codes just stop loading.
                        if (result?.code ?: -1 == 1) {
                            view.showContent()
                            val data = result?.data
                            if (isShowRefresh) {
                                if (data == null || data.isEmpty()) {
                                    view.showEmpty()
                                    view.finishRefresh()
                                } else {
                                    this@PushMessagePresenter.hasData = true
                                    view.showList(data)
                                    // Marks everything read once a refreshed first page has been
                                    // shown.
                                    markAllRead()
                                    // Because page advances only on non-empty pages, an empty page
                                    // is requested again with the same number next time.
                                    this@PushMessagePresenter.page += 1
                                }
                            } else {
                                if (data == null || data.isEmpty()) {
                                    view.showEmpty()
                                    view.showNoMoreData()
                                } else {
                                    this@PushMessagePresenter.hasData = true
                                    view.appendList(data)
                                    this@PushMessagePresenter.page += 1
                                    // A short page ends paging: with pageSize 20, a page of 12
                                    // items shows no-more-data.
                                    if (data.size < pageSize) {
                                        view.showNoMoreData()
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 消息全部标为已读观察者
     */
    class MarkAllReadObserver : ResultSubscriber<Result<*>>() {

        /**
         * Success of the mark-all-read call clears the unread flag kept by PushTrackHelper.
         */
        override fun onNext(optionalResult: Result<*>) {
            PushTrackHelper.setHasUnread(false)
        }
    }
}
