/*
 * Kotlin helpers for RxJava 1 Observables: io-to-main threading, subscription by named arguments
 * with no-op defaults, and null-tolerant unsubscription for both RxJava 1 and RxJava 2 handles.
 */
package com.sina.ggt.httpprovidermeta.lifecycle

import io.reactivex.disposables.Disposable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.plugins.RxJavaHooks

private val onNextStub: (Any) -> Unit = {
}

/**
 * The default error handler forwards to RxJavaHooks.onError, so unhandled errors reach the global
 * hook.
 */
private val onErrorStub: (Throwable) -> Unit = {
    RxJavaHooks.onError(it)
}

private val onCompleteStub: () -> Unit = {
}

fun <T> Observable<T>.dispatchDefault(): Observable<T> = subscribeOn(
        Schedulers.io()
).observeOn(
        AndroidSchedulers.mainThread()
)

/**
 * onNext comes last so that a trailing lambda supplies it.
 */
fun <T : Any> Observable<T>.subscribeBy(
        onError: ((Throwable) -> Unit) = onErrorStub,
        onComplete: (() -> Unit) = onCompleteStub,
        onNext: ((T) -> Unit) = onNextStub
): Subscription = subscribe(onNext, onError, onComplete)

fun unSub(subscription: Subscription?) {
    if (subscription != null && !subscription.isUnsubscribed) {
        subscription.unsubscribe()
    }
}

/**
 * Does nothing for null or already-disposed values.
 */
fun unSub(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) {
        disposable.dispose()
    }
}
