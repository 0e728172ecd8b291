package app.login

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * 登录结果持有者，订阅登录结果并分发给 LoginCallback
 */
class LoginResultHolder {

    /**
     * Holds a single pending login. Each subscribe swaps in a new subject, so results sent through
     * getSubject() reach only the latest callback.
     */
    companion object LoginResultManager {

        /* 登录结果的发送源，每次订阅时重新创建 */
        private var subject: BehaviorSubject<Instrumentation.ActivityResult>? = null

        private var disposable: Disposable? = null

        fun getSubject(): BehaviorSubject<Instrumentation.ActivityResult>? {
            return subject
        }

        fun setDisposable(disposable: Disposable?) {
            this.disposable = disposable
        }

        fun setSubject(subject: BehaviorSubject<Instrumentation.ActivityResult>?) {
            this.subject = subject
        }

        /**
         * After this, getSubject() returns null until the next subscribe.
         */
        fun reset() {
            setSubject(null)
            setDisposable(null)
        }

        /**
         * Reports a cancelled login (page closed or back pressed): the pending callback gets
         * onFailed and the subject is dropped (one result per login, as in onLoginSuccess). Does nothing
         * when no login is pending.
         */
        fun onLoginCancelled() {
            getSubject()?.onNext(Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null))
            reset()
        }

        /**
         * Reports a finished login (SessionManager.applyLogin): the pending callback gets onSuccess,
         * once; the holder then drops the subject, as ActivityResultBus.dispatchResult does.
         */
        fun onLoginSuccess() {
            getSubject()?.onNext(Instrumentation.ActivityResult(Activity.RESULT_OK, Intent()))
            reset()
        }

        fun subscribe(callback: LoginCallback?) {
            // A fresh subject has no cached value, so the new callback never gets an earlier
            // login's result replayed.
            setSubject(BehaviorSubject.create())
            // Callbacks run on the main thread. Errors and completion are swallowed, so neither
            // onSuccess nor onFailed fires for them.
            val disposable = getSubject()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                if (it.resultCode == Activity.RESULT_OK) {
                    callback?.onSuccess(it)
                } else {
                    callback?.onFailed()
                }
            }, {

            }) {
            }
            setDisposable(disposable)
        }
    }
}
