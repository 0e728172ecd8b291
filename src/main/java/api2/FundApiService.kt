/*
 * Declares the fund-flow and quote HTTP endpoints that Retrofit turns into calls against the host
 * ApiBaseUrlProvider maps to this interface. Paths are relative, so changing that host moves every
 * call here at once. Return types mix RxJava 2 Observable and RxJava 1 Observable, the latter
 * imported under the alias Observable2, so callers must subscribe with the matching library.
 */
package api2

import com.nortevio.stock.chartmeta.model.SinaResult
import com.belromex.common.data.LibResult
import com.belromex.common.data.kd.QuoteAlarm
import com.belromex.stock.fund.data.CapitalAnalysis
import com.belromex.stock.fund.data.FundDetailInfo
import com.belromex.stock.fund.data.PlateFundsBean
import com.belromex.stock.fund.data.PlateFundsFiveBean
import rx.Observable as Observable2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @desc  : 资金的 api
 */
interface FundApiService {

    /**
     * Sends the days count as a query parameter alongside the stock code and wraps the list in
     * LibResult.
     */
    @GET("rjhy-quote-sector/api/1/capital/flow/history")
    fun getIndustryFive(@Query("stockCode") stockCode: String?, @Query("days") days: Int): Observable<LibResult<List<PlateFundsFiveBean?>?>?>

    @GET("rjhy-quote-sector/api/1/query/plate/capital/detail")
    fun getIndustryCapitalNew(@Query("plateCode") plate: String?): Observable<LibResult<PlateFundsBean?>?>

    /**
     * Unlike its neighbours, this endpoint wraps its payload in SinaResult instead of LibResult,
     * so response checks differ.
     */
    @GET("go-gmg-quote-server/api/1/stock/quotes/getLv2AdayInfo")
    fun getRecentFundInfo(@Query("symbol") symbol: String?): Observable2<SinaResult<FundDetailInfo?>?>

    /**
     * Sends all three of market, exchange and symbol; a null value for any of them leaves that
     * parameter out.
     */
    @GET("go-gmg-quote-server/api/1/stock/quotes/capitalAnalysis")
    fun getHkUsFund(@Query("market") market: String?, @Query("exchange") exchange: String?, @Query("symbol") symbol: String?): Observable2<LibResult<CapitalAnalysis>?>

    @GET("go-gmg-quote-server/api/1/stock/quotes/getLv2Day5Infov2")
    fun getFiveDaysFundInfo(@Query("symbol") symbol: String?): Observable2<LibResult<List<FundDetailInfo>>?>

    @GET("go-gmg-quote-server/api/1/stock/quotes/getLv2AdayMin")
    fun getRecentFundGatherInfo(@Query("symbol") symbol: String?): Observable2<LibResult<FundDetailInfo?>?>

    /**
     * Takes four required numeric query values, so none of them can be omitted from the request.
     */
    @GET("go-gmg-quote-server/api/1/stock/quote/getalarms")
    fun getQuoteAlarms(@Query("from") from: Long, @Query("to") to: Long, @Query("limit") limit: Int, @Query("ruleType") ruleType: Int): Observable2<LibResult<List<QuoteAlarm>>?>

    /**
     * List entries are nullable Longs, so consumers must filter or handle null elements.
     */
    @GET("go-gmg-quote-server/api/1/stock/tradingdays")
    fun getTradingDays(@Query("market") market: String?, @Query("limit") limit: Int): Observable<LibResult<List<Long?>?>?>

}
