/*
 * Decides whether a view should be shown by requesting a plate count for a symbol and posting a
 * boolean to shouldShowLiveData on the main thread. fetchPlateCount replaces any request still in
 * flight, and onCleared disposes the last one so no callback arrives after the view model is
 * cleared.
 */
package com.belromex.stock.fund.model

import androidx.lifecycle.MutableLiveData
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import app.mvvm.ResultObserver
import com.belromex.common.data.LibResult
import com.belromex.common.data.bk.PlateCount
import com.belromex.common.mvvm.RxViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FundDetailViewModel : RxViewModel() {

    private var plateCountDisposable: Disposable? = null

    val shouldShowLiveData = MutableLiveData<Boolean>()

    /*获取行业数*/
    fun fetchPlateCount(symbol: String) {
        // Disposing first means only the most recently requested symbol's response can update the
        // LiveData.
        plateCountDisposable?.dispose()
        plateCountDisposable = ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java)
            .fetchPlateCount(symbol)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResultObserver<LibResult<PlateCount>>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    shouldShowLiveData.value = false
                }

                override fun onNext(result: LibResult<PlateCount>) {
                    super.onNext(result)
                    // A non-success result, or a success with null data, leaves the previous value
                    // untouched; only a thrown error forces false.
                    if (result != null && result.isNewSuccess) {
                        val plateCount = result.data
                        plateCount?.apply {
                            val connectionCount = this.connectionCount
                            // A null or non-positive connection count always gives false; with,
                            // say, 3 connections the result is true only when typeCode equals
                            // "XBHS.HY".
                            if (connectionCount == null || connectionCount <= 0) {
                                shouldShowLiveData.value = false
                            } else {
                                shouldShowLiveData.value = typeCode != null && typeCode == "XBHS.HY"
                            }
                        }
                    }
                }
            })
    }

    override fun onCleared() {
        plateCountDisposable?.dispose()
        super.onCleared()
    }
}
