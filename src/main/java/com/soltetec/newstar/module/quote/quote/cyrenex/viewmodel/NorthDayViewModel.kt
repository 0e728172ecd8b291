/*
 * Fetches industry data for a type and period over an Rx call and publishes it through
 * industryData. Each call disposes the previous subscription, so only the newest request can post,
 * and onCleared disposes the last one. An error posts null, but an unsuccessful or data-less
 * response posts nothing and leaves the previous value in place.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.NorthIndustry
import io.reactivex.disposables.Disposable

class NorthDayViewModel :
    LifecycleViewModel() {

    val industryData = MutableLiveData<NorthIndustry>()

    private var disposable: Disposable? = null

    fun fetchIndustryData(
        type: Int,
        period: Int
    ) {
        // Disposing first stops an older, slower response from replacing newer data.
        disposable?.dispose()
        disposable = HttpApiFactory.getNewQuoteRx2()
            .fetchIndustryData(type, period)
            .subscribeWith(object : DefaultResourceObserver<Result<NorthIndustry>>() {
                override fun onNext(result: Result<NorthIndustry>) {
                    // super.onNext is not called here, and a result failing the check is dropped
                    // without clearing industryData.
                    result?.takeIf { it.isNewSuccess() && it.data != null }?.let {
                        industryData.postValue(it.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    industryData.postValue(null)
                }
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
