/*
 * Base RxJava observer that ignores completion and values, passes each error with its message to
 * handleError, and swallows anything that hook throws.
 */
package app.brilador

import rx.Observer

abstract class ErrorSubscriber<T> : Observer<T> {

    open fun handleError(throwable: Throwable, message: String?) {

    }

    override fun onCompleted() {

    }

    override fun onNext(t: T?) {

    }

    override fun onError(throwable: Throwable) {
        try {
            handleError(throwable, throwable.message)
        } catch (e: Throwable) {

        }
    }


}
