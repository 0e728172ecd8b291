/*
 * Loads handicap data for one security and publishes it through individualResult on the main
 * thread. Each fetch cancels the previous request, and both onDestroy and onCleared dispose the
 * latest one, so teardown works whichever is called first.
 */
package com.belromex.stock.fund.model

import androidx.lifecycle.MutableLiveData
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import app.mvvm.ResultObserver
import com.belromex.common.data.LibResult
import com.belromex.common.mvvm.RxViewModel
import com.belromex.stock.fund.data.Handicap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * FundIndividualViewModel
 * Desc: 个股，板块资金详情
 */
class FundIndividualViewModel : RxViewModel() {

    private var disposable: Disposable? = null

    val individualResult = MutableLiveData<Handicap?>()
    val bjsResult = MutableLiveData<Handicap?>()
    /**
     * 请求个股数据
     * @param securityId 个股ID
     * @param needAID 是否需要返回AID数据
     */
    fun fetchHandicapLabel(securityId: String?, needAID: String?) {
        // Each call disposes the previous request before storing the new disposable, so onDestroy
        // disposes the most recent request.
        disposable?.dispose()
        disposable = ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java)
            .fetchHandicapLabel(securityId, needAID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResultObserver<LibResult<Handicap>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error publishes null, replacing any earlier result.
                    individualResult.value = null
                }

                override fun onNext(result: LibResult<Handicap>) {
                    // A non-success response leaves the previous value in place, while a success
                    // whose data is null publishes null.
                    if (result != null && result.isNewSuccess) {
                        individualResult.value = result.data
                    }
                }
            })
    }

    /**
     * Disposing the same request again in onCleared is harmless, because a disposed RxJava
     * Disposable ignores further dispose calls.
     */
    public override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
