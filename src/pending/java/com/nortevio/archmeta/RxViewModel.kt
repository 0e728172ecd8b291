/*
 * Gives view models one lazily created CompositeSubscription and CompositeDisposable, both
 * released in onCleared before the base cleanup runs.
 */
package com.nortevio.archmeta

import io.reactivex.disposables.CompositeDisposable
import subscriptions.CompositeSubscription
import com.nortevio.arch.LifecycleViewModel

open class RxViewModel : LifecycleViewModel(){
    private val subscriptionLazy = lazy { CompositeSubscription() }
    private val disposableLazy = lazy { CompositeDisposable() }

    fun dispose() {
        // Once disposed, this instance stays disposed and disposes anything added to it
        // afterwards.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    val compositeSubscription: CompositeSubscription
        get() {
            return subscriptionLazy.value
        }

    val mCompositeDisposable: CompositeDisposable
        get() {
            return disposableLazy.value
        }

    override fun onCleared() {
        // Reading both properties here creates any container not yet used, then releases it.
        unsubscribe()
        dispose()
        super.onCleared()
    }

    fun unsubscribe() {
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }
}
