/*
 * Holds a CompositeSubscription and a CompositeDisposable, each created on first use, and releases
 * both in onCleared before the base clean-up.
 */
package com.nortevio.arch

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import subscriptions.CompositeSubscription

public open class RxViewModel : LifecycleViewModel() {

    private val compositeSubscriptionLazy =
            lazy { CompositeSubscription() }
    private val compositeDisposableLazy = lazy { CompositeDisposable() }

    open fun Disposable.addSubscription() {
        // Once dispose has run, the container disposes anything added to it at once.
        mCompositeDisposable.add(this)
    }

    fun dispose() {
        if (mCompositeDisposable.isDisposed.not()) {
            mCompositeDisposable.dispose()
        }
    }

    val compositeSubscription: CompositeSubscription get() = compositeSubscriptionLazy.value

    val mCompositeDisposable: CompositeDisposable get() = compositeDisposableLazy.value

    override fun onCleared() {
        // Reading the containers here creates them if they were never used.
        unsubscribe()
        dispose()
        super.onCleared()
    }

    fun unsubscribe() {
        if (compositeSubscription.isUnsubscribed.not()) {
            compositeSubscription.unsubscribe()
        }
    }
}
