/*
 * Loads one history series over an Rx call and publishes it through historyData. Each fetchHistory
 * call disposes the previous subscription before starting a new one, so only the newest request
 * can post, and onCleared disposes the last one. A failed, unsuccessful or data-less response
 * posts null, so observers must treat null as no data.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.CyreNexHistoryNetBean
import io.reactivex.disposables.Disposable

class CyreNexHistoryChartViewModel :
    LifecycleViewModel() {

    val historyData = MutableLiveData<CyreNexHistoryNetBean>()

    private var disposable: Disposable? = null
    fun fetchHistory(
        symbol: String = "000300",
        market: String = "sh",
        period: String = "day",
        offset: String = "60"
    ) {
        // Disposing first keeps a slower earlier response from overwriting a newer one.
        disposable?.dispose()
        disposable = HttpApiFactory.getNewQuoteRx2()
            .fetchNewCyreNexHistory(symbol, market, period, offset)
            .subscribeWith(object : DefaultResourceObserver<Result<CyreNexHistoryNetBean>>() {
                override fun onNext(result: Result<CyreNexHistoryNetBean>) {
                    super.onNext(result)
                    if (result?.data == null || !result.isNewSuccess()) {
                        // postValue may be called from any thread, so this works whichever
                        // scheduler delivers the result.
                        historyData.postValue(null)
                    } else {
                        historyData.postValue(result.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    historyData.postValue(null)
                }
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
