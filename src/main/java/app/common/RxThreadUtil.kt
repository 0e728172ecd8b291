/*
 * Runs work on RxJava's io scheduler, either fire-and-forget or as an Observable that delivers one
 * result on the Android main thread.
 */
package app.common

import com.nortevio.logutil.AppLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxThreadUtil {

    companion object {
        @JvmStatic
        fun runOnIo(func: () -> Unit) {
            // Subscribes at once with no handlers, so func starts immediately; its exceptions are
            // caught and logged in emitOnIo and never reach the empty subscriber.
            Observable.create<Boolean> { emitter ->
                emitOnIo(func, emitter)
            }.subscribeOn(Schedulers.io()).subscribe()
        }

        private fun emitOnIo(func: () -> Unit, emitter: ObservableEmitter<Boolean>) {
            try {
                func()
                AppLog.debug("RxThreadUtil", "currentThread:${Thread.currentThread().name}")
                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                AppLog.error("RxThreadUtil", e)
            }
        }


        /**
         * Cold stream: func runs only when a caller subscribes, once per subscription; T is
         * non-null because RxJava 2 rejects null items.
         */
        fun <T : Any> asyncResult(func: () -> T): Observable<T> {
            val observable: Observable<T> = Observable.create<T> { emitter ->
                emitResultOnIo(func, emitter)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            return observable
        }

        private fun <T : Any> emitResultOnIo(func: () -> T, emitter: ObservableEmitter<T>) {
            try {
                val data = func()
                emitter.onNext(data)
                emitter.onComplete()
            } catch (e: Exception) {
                AppLog.error("RxThreadUtil", e)
                emitter.onError(e)
            }
        }
    }
}
