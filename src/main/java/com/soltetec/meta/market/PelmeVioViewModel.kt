/*
 * Fetches the handicap label for one market and symbol and publishes it through handicapLiveData.
 * Each call replaces any earlier subscription. Results are delivered on the main thread, and null
 * is posted whenever the response is missing, unsuccessful or fails.
 */
package com.soltetec.meta.market

import androidx.lifecycle.MutableLiveData
import resource.ui.CallbackObserver
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.Handicap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PelmeVioViewModel : ChartCardTitleViewModel() {

    var disposable: Disposable? = null
    val handicapLiveData = MutableLiveData<Handicap>()

    fun loadHandicapLabel(market: String?, symbol: String?) {
        // Dispose the previous request first, so a slower earlier response cannot overwrite the
        // value for the latest symbol.
        disposable?.dispose()
        disposable = HttpApiFactory.getFeatureQuoteApiRx2()
            .fetchHandicapLabel(market, symbol)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<Handicap>>() {
                override fun onNext(t: Result<Handicap>) {
                    // A response that is null or not marked successful by isNewSuccess clears the
                    // value to null, so observers are told the label is unavailable.
                    if (t != null && t.isNewSuccess) {
                        handicapLiveData.value = t.data
                    } else {
                        handicapLiveData.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    handicapLiveData.value = null
                }
            })
    }
}
