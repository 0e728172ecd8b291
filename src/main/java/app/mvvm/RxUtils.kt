/*
 * Helpers for RxJava 1 streams: ioToMain subscribes on the io scheduler and delivers on the
 * Android main thread, and unsubscribeQuietly does nothing for a null or already unsubscribed
 * subscription.
 */
package app.mvvm

import app.dispatch.DebugLog
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.ioToMain(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun unsubscribeQuietly(subscription: Subscription?) {
    if (subscription == null || subscription.isUnsubscribed) {
        return
    }
    subscription.unsubscribe()
}

// Default subscriber callbacks
private val emptyConsumer: (Any) -> Unit = {
}

private val errorLogger: (Throwable) -> Unit = {
    DebugLog.logError(it)
}

private val emptyAction: () -> Unit = {
}
