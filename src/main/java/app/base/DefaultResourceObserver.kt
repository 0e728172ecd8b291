/*
 * Base RxJava observer whose callbacks do nothing by default, except that onError prints the stack
 * trace; onKick and onNeedLogin forward to AppServiceHolder unless a subclass overrides them.
 */
package app.base

import io.reactivex.observers.ResourceObserver

open class DefaultResourceObserver<T> : ResourceObserver<T>() {
    override fun onComplete() {

    }

    override fun onNext(t: T & Any) {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    open fun onKick() {
        AppServiceHolder.handleKick()
    }

    open fun onNeedLogin() {
        AppServiceHolder.handleNeedLogin()
    }
}
