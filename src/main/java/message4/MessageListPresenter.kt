/*
 * Loads pages of auto-pushed messages from the model and drives the view's list, empty, error and
 * no-more-data states. Each load cancels the previous request, then fetches the page in pageIndex;
 * a non-empty page advances pageIndex, and a refresh resets it to 1. hasLoaded records whether any
 * page has arrived, which picks the empty view over the error view on failure.
 */
package message4

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.holder2.AppServiceHolder
import presenter.BasePresenter2
import rx.Subscription
import com.soltetec.newstar.module.message.model.MessageModel
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult

/**
 * Function: 自动推送
 */
class MessageListPresenter constructor(view: MessageListView) : BasePresenter2<MessageModel, MessageListView>(MessageModel(), view) {
    private var subscription: Subscription? = null
    private var hasLoaded = false
    /**
     * Next page to request, starting at 1; it advances only after a non-empty successful page, so
     * an empty or failed page is retried at the same index.
     */
    private var pageIndex = 1

    fun loadMessages(isRefresh: Boolean = true) {
        // Cancelling first keeps a late response to an earlier request from reaching the view once
        // this one starts.
        subscription.unsubscribeIfActive()
        if (isRefresh) {
            pageIndex = 1
        }
        subscription = model.getAutoMessage(pageIndex)
            .observeOn(AppServiceHolder.getHandler())
            .subscribe(object : ResultSubscriber<PushMessageResult>() {
                override fun onNext(optionalResult: PushMessageResult) {
                    view.stopLoading()
                    // Any code other than 1 is ignored apart from stopping the loading indicator.
                    if (optionalResult.code == 1) {
                        view.hideErrorView()
                        val messages = optionalResult.data
                        if (isRefresh) {
                            if (messages == null || messages.isNullOrEmpty()) {
                                view.showEmptyView()
                                view.showRefreshEmpty()
                            } else {
                                hasLoaded = true
                                view.setMessages(messages)
                                pageIndex += 1
                            }
                        } else {
                            if (messages == null || messages.isNullOrEmpty()) {
                                view.showEmptyView()
                                view.showNoMoreData()
                            } else {
                                hasLoaded = true
                                view.appendMessages(messages)
                                pageIndex += 1
                                // A page of fewer than 10 items is taken as the last: 7 messages
                                // are appended, the index moves on and no more data is shown.
                                if (messages.size < 10)
                                    view.showNoMoreData()
                            }
                        }
                    }
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                    if (hasLoaded) {
                        view.showEmptyView()
                    } else {
                        view.showErrorView()
                    }
                    view.stopLoading()
                }
            })
    }

    fun onRefresh(refreshing: Boolean) {
        pageIndex = 1
        view.setRefreshing(refreshing)
        loadMessages()
    }

    fun refresh() {
        view.resetLoadState()
        view.resetRefreshState()
        // Passing false keeps pageIndex, so this resets the view's load states and then requests
        // the next page, not page 1.
        loadMessages(false)
    }


    fun Subscription?.unsubscribeIfActive() {
        if (this@unsubscribeIfActive != null && !this@unsubscribeIfActive.isUnsubscribed) {
            this@unsubscribeIfActive.unsubscribe()
        }
    }
}
