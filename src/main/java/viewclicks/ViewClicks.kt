package viewclicks

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Click events of a view as an Observable. Subscribing sets the view's OnClickListener; disposing
 * removes it again (on the main thread), so only one subscriber receives the clicks at a time.
 */
object ViewClicks {

    @JvmStatic
    fun clicks(view: View): Observable<Unit> = ClickObservable(view)

    private class ClickObservable(private val view: View) : Observable<Unit>() {
        override fun subscribeActual(observer: Observer<in Unit>) {
            val listener = Listener(view, observer)
            observer.onSubscribe(listener)
            view.setOnClickListener(listener)
        }
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            if (!isDisposed) observer.onNext(Unit)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
