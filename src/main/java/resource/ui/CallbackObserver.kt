/*
 * RxJava observer that ignores completion and items, prints the stack trace of errors, and sends
 * onKick and onNeedLogin to MetaAppHolder.
 */
package resource.ui

import io.reactivex.observers.ResourceObserver

open class CallbackObserver<T> : ResourceObserver<T>() {

    override fun onComplete() {}

    override fun onNext(t: T & Any) {}

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    open fun onKick() {
        MetaAppHolder.logout()
    }

    open fun onNeedLogin() {
        MetaAppHolder.clearSession()
    }
}
