/*
 * Shows a close-market note banner at most once per day and hides it again after five seconds.
 * fetchCloseMarketNote returns early if the stored timestamp falls on the same day as now.
 * Otherwise it requests the note, and when the response marks the market closed and carries text,
 * it shows the note, records the current time and starts the auto-hide timer. The request uses
 * RxJava 2 and the timer uses RxJava 1, and onDestroy cancels both.
 */
package app.abnormal2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber
import app.cache2.KvStore
import app.format2.TimeUtils.isSameDay
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.CloseMarketNoteBean
import rx.Observable
import rx.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers

class CloseMarketNoteDelegate : BasePage<BasePresenter2<*,*>>() {
    var noteDisposable: Disposable? = null
    var countdownDisposable: Subscription? = null
    var noteLayout: LinearLayout? = null
    var noteText: TextView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_close_market_note, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        noteDisposable?.dispose()
        countdownDisposable?.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    fun bindViews(view: View) {
        noteLayout = view.findViewById(R.id.longhubang_warn)
        noteText = view.findViewById(R.id.longhubang_warn_text)
        // The banner starts hidden, so it appears only after a qualifying response.
        setNoteVisibility(false)
    }

    fun setNoteVisibility(isVisible: Boolean) {
        noteLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Public entry point; it runs the same daily check as a direct fetch.
     */
    fun refreshCloseMarketNote() {
        fetchCloseMarketNote()
    }

    fun fetchCloseMarketNote() {
        // The note is shown at most once a day
        if (isSameDay(System.currentTimeMillis(), KvStore.getLong3("com.soltetec.gliese", "north_close_market_note_key"))) {
            return
        }

        // Cancels any earlier request so only the latest response can show the note.
        noteDisposable?.dispose()
        noteDisposable =
            HttpApiFactory.getNewQuoteRx2().getCloseMarketNote()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<CloseMarketNoteBean>>() {
                    override fun onNext(result: Result<CloseMarketNoteBean>) {
                        val isClose = result.data?.isClose
                        // isClose must convert to 1 and content must be non-empty. Anything else,
                        // including null data, leaves the banner hidden and the timestamp
                        // unchanged, so the next call requests again.
                        if (isClose?.toInt() == 1 && !TextUtils.isEmpty(result.data?.content)) {
                            setNoteVisibility(true)
                            noteText?.text = result.data.content
                            // The timestamp is written only when the note is actually shown, so
                            // any later call on the same day returns before making a request.
                            KvStore.putLong3("com.soltetec.gliese", "north_close_market_note_key" , System.currentTimeMillis())
                            scheduleAutoHide()
                        }
                    }
                })
    }

    fun scheduleAutoHide() {
        // Unsubscribing the earlier timer restarts the five-second countdown instead of letting an
        // older timer hide a newer note early.
        countdownDisposable?.unsubscribe()
        // The timer waits on the io scheduler and hides the banner on the main thread.
        countdownDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Long>() {
                    override fun onNext(aLong: Long?) {
                        setNoteVisibility(false)
                    }
                })
    }
}
