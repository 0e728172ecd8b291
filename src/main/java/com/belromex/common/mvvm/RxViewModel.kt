/*
 * Gathers Subscription and Disposable objects registered through the addSubscription extensions
 * into two composites, and releases both when the ViewModel is cleared.
 */
package com.belromex.common.mvvm

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rx.Subscription
import subscriptions.CompositeSubscription

open class RxViewModel : LifecycleViewModel() {

    /**
     * Lazy, so a composite is created on first use, and onCleared creates it even when nothing was
     * ever added.
     */
    private val compositeSubscription by lazy { CompositeSubscription() }

    private val mCompositeDisposable by lazy { CompositeDisposable() }

    private fun dispose() {
        if (!mCompositeDisposable.isDisposed)
            mCompositeDisposable.dispose()
    }

    private fun unsubscribe() {
        if (!compositeSubscription.isUnsubscribed)
            compositeSubscription.unsubscribe()
    }

    open fun Subscription.addSubscription() {
        compositeSubscription.add(this)
    }

    open fun Disposable.addSubscription() {
        mCompositeDisposable.add(this)
    }

    /**
     * Both composites are released before the parent's cleanup runs, and the isUnsubscribed and
     * isDisposed checks keep a repeated call from releasing them twice.
     */
    override fun onCleared() {
        unsubscribe()
        dispose()
        super.onCleared()
    }

}
