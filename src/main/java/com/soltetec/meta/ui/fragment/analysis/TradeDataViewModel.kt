/*
 * Drives two independent loads for one symbol and market. getHardenStockData runs the repository
 * call inside the inherited request block and maps the Resource callbacks onto hardenStockData and
 * the success or error status. fetchHandicap calls the quote API through RxJava and writes the
 * handicap, or null on any failure, to its own LiveData. Only the first load touches the API
 * status calls; handicap failures show up only as a null value.
 */
package com.soltetec.meta.ui.fragment.analysis

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.HardenStockDataBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.Handicap
import io.reactivex.android.schedulers.AndroidSchedulers
import resource.ui.CallbackObserver
import resource.ui.onCallback

class TradeDataViewModel : ChartCardTitleViewModel() {

    private val metaRepositoryLazy = lazy {
        MetaRepository()
    }

    private val metaRepository: MetaRepository
        get() = metaRepositoryLazy.value

    val hardenStockData = MutableLiveData<HardenStockDataBean>()

    val handicap = MutableLiveData<Handicap>()

    fun getHardenStockData(symbol: String?, market: String?) {
        request {
            val resource: Resource<HardenStockDataBean> = metaRepository
                .fetchHardenStockData(symbol.orEmpty(), market.orEmpty())
            resource.onCallback {
                setSuccessCallback {
                    // The data is stored before the success status is sent, so observers of the
                    // status can already read it.
                    hardenStockData.value = resource.data
                    sendApiSuccess()
                }
                setErrorCallback {
                    sendApiError()
                }
            }
        }
    }

    /**
     * 行情接口，获取盘口交易数据
     */
    @SuppressLint("CheckResult")
    fun fetchHandicap(symbol: String?, market: String?) {
        // observeOn moves the result to the main thread, which the direct LiveData value
        // assignments below depend on.
        HttpApiFactory.getFeatureQuoteApiRx2()
            .fetchHandicapLabel(symbol, market)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<Handicap>>() {
                override fun onNext(result: Result<Handicap>) {
                    // Any result that is null or not a new-style success clears the handicap.
                    // Observers then see null rather than an earlier symbol's data.
                    if (result != null && result.isNewSuccess()) {
                        handicap.value = result.data
                    } else {
                        handicap.value = null
                    }
                }

                // super.onError runs first so the base observer's own error handling still
                // happens, and then the handicap is cleared the same way as a failed result.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    handicap.value = null
                }
            })
    }

}
