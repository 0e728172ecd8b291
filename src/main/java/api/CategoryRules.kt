package api

import api2.ApiServiceCreator
import api2.FundApiService
import com.belromex.common.data.LibResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Trading-day requests of the abnormal-plate calendar (TradingDayLoader), through the quote
 * server's FundApiService (Rx adapter, requests run on the io scheduler).
 */
class CategoryRules {

    private val fundApi: FundApiService by lazy {
        ApiServiceCreator.createServiceWithDefaults(FundApiService::class.java)
    }

    /**
     * The last [limit] trading days of [market] as epoch seconds, delivered on the main thread.
     * Null entries of the response are dropped; code and message are passed through.
     */
    fun getTradingDays(market: String, limit: Int): Observable<LibResult<MutableList<Long>>> =
        fundApi.getTradingDays(market, limit)
            .map { response ->
                LibResult<MutableList<Long>>().apply {
                    code = response.code
                    message = response.message
                    data = response.data?.filterNotNull()?.toMutableList()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
}
