/*
 * Fetches the handicap label of a symbol and market through the dragon-tiger API and publishes it
 * on handicapLiveData on the main thread. Each new fetch disposes the previous request, so the
 * latest response wins, and onCleared disposes any request still pending. An unsuccessful result
 * or an error publishes null, so observers must handle a null value.
 */
package com.soltetec.newstar.module.quote.detail.individual

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.RxViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.Handicap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class IndividualViewModel: RxViewModel()  {

    private var requestDisposable: Disposable? = null

    val handicapLiveData = MutableLiveData<Handicap>()

    /**
     * Symbol and market are forwarded as given, including null.
     */
    fun fetchHandicapLabel(symbol: String?, market: String?) {
        requestDisposable?.dispose()
        requestDisposable = HttpApiFactory.getDragonTigerApi().fetchHandicapLabel(symbol, market)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<Handicap>?>() {
                override fun onNext(value: Result<Handicap>) {
                    // Success needs a non-null result whose isNewSuccess is true; its data,
                    // possibly null, replaces the current value.
                    if (value != null && value.isNewSuccess()) {
                        handicapLiveData.value = value.data
                    } else {
                        handicapLiveData.value = null
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    handicapLiveData.value = null
                }
            })
    }

    override fun onCleared() {
        requestDisposable?.dispose()
        super.onCleared()
    }


}
