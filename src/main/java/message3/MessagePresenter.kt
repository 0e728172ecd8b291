/*
 * Loads the message settings and sends push-status updates through MessageModel, keeping each as
 * an Rx subscription in its own field. Starting a call first unsubscribes the previous one of the
 * same kind, so only the latest request can report back. Settings results reach MessageView as
 * showMessageSettings or showLoadError.
 */
package message3

import resource.ui.ApiException
import app.base.ResultSubscriber
import app.result.BasePresenter
import com.soltetec.newstar.module.message.model.MessageModel
import com.sina.ggt.httpprovidermeta.data.MessageSettingInfo
import com.sina.ggt.httpprovider.entity.Result
import rx.Subscription

class MessagePresenter(view: MessageView) : BasePresenter<MessageModel, MessageView>(MessageModel(), view) {

    private var settingsSubscription: Subscription? = null
    private var pushStatusSubscription: Subscription? = null

    fun loadSettings() {

        unsubscribe(settingsSubscription)

        // A failed request and a success without data both end in showLoadError.
        settingsSubscription = model.getMessageSettings().subscribe(object : ResultSubscriber<Result<MessageSettingInfo>>() {

            override fun onError(e: ApiException?) {
                super.onError(e)
                view.showLoadError()
            }

            override fun onNext(result: Result<MessageSettingInfo>) {
                if (result.data != null) {
                    view.showMessageSettings(result.data)
                } else {
                    view.showLoadError()
                }
            }
        })
    }

    /**
     * Skips null and already cancelled subscriptions, so callers can pass a field that was never
     * set.
     */
    override fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    fun updatePushStatus2(type: Int, status: Int, channel: Int) {

        unsubscribe(pushStatusSubscription)

        pushStatusSubscription = model.updatePushStatus(type, status, channel)
                .subscribe(PushStatusSubscriber())
    }

    /**
     * Its onNext ignores the result, and onError is not overridden, so errors get
     * ResultSubscriber's own handling.
     */
    class PushStatusSubscriber : ResultSubscriber<Result<Any>>() {

        override fun onNext(t: Result<Any>) {
        }
    }

    /**
     * Cancels the settings request so that its callbacks no longer reach the view after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(settingsSubscription)
    }
}
