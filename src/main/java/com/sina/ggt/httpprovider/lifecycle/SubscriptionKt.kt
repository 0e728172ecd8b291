/*
 * Adds null-tolerant unSub extensions that cancel an RxJava 1 Subscription or RxJava 2 Disposable
 * only if it is still active.
 */
package com.sina.ggt.httpprovider.lifecycle

import rx.Subscription
import io.reactivex.disposables.Disposable

fun Subscription?.unSub() {
    this?.let {
        if (!this.isUnsubscribed) {
            this.unsubscribe()
        }
    }
}

fun Disposable?.unSub() {
    this?.let {
        if (!this.isDisposed) {
            this.dispose()
        }
    }
}
