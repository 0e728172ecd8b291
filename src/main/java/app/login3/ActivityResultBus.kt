/*
 * Routes one activity result to a waiting LoginCallback through process-wide static state.
 * subscribeLogin must run first: it stores a fresh BehaviorSubject, subscribes the callback on the
 * main thread and keeps the Disposable. dispatchResult then emits into that subject and calls
 * reset, which clears both references, so later dispatches do nothing until subscribeLogin runs
 * again.
 */
package app.login3

import android.app.Activity
import android.app.Instrumentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ActivityResultBus {
    companion object ActivityCompanion {
        private var activitySubject: BehaviorSubject<Instrumentation.ActivityResult>? = null
        private var loginDisposable: Disposable? = null

        fun reset() {
            storeSubject(null)
            storeDisposable(null)
        }

        fun getSubject(): BehaviorSubject<Instrumentation.ActivityResult>? {
            return activitySubject
        }

        /**
         * ActivityResult 传回给 RxJava 去处理
         */
        fun dispatchResult(result: Instrumentation.ActivityResult) {
            val subject = getSubject()?.run {
                // A completed subject is treated as absent, so nothing is emitted into it.
                if (hasComplete()) null else this
            }
            if (subject != null) {
                subject.onNext(result)
                reset()
            }
        }

        fun storeDisposable(disposable: Disposable?) {
            loginDisposable = disposable
        }

        fun storeSubject(subject: BehaviorSubject<Instrumentation.ActivityResult>?) {
            activitySubject = subject
        }

        fun subscribeLogin(loginCallback: LoginCallback?) {
            storeSubject(BehaviorSubject.create())
            val disposable = getSubject()?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                {
                    // Any result code other than RESULT_OK, including RESULT_CANCELED, goes to
                    // onFailure.
                    if (it.resultCode == Activity.RESULT_OK) {
                        loginCallback?.onSuccess(it)
                    } else {
                        loginCallback?.onFailure()
                    }
                },
                { throwable ->
                },
                {
                })
            storeDisposable(disposable)
        }
    }
}
