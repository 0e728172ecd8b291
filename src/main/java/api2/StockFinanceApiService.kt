/*
 * Declares finance, company-profile and northbound capital endpoints for one host, the one
 * ApiBaseUrlProvider maps to this interface. Three call styles coexist: RxJava 2 Observable,
 * RxJava 1 Observable under the alias Observable2, and Kotlin suspend functions that return the
 * result directly. Suspend calls must run in a coroutine and report failures by throwing rather
 * than through an error event. GET endpoints pass arguments as query parameters, while the POST
 * endpoints take a caller-built RequestBody, so the body's format is decided entirely by the
 * caller.
 */
package api2

import com.belromex.common.data.LibResult
import com.belromex.common.data.bk.PlateCount
import com.belromex.stock.finance.data.HsCompanyMasterResult
import com.belromex.stock.finance.data.HsDividendDistributionResult
import com.belromex.stock.finance.data.HsIntroduceResult
import com.belromex.stock.finance.data.HsShareHolderResult
import com.belromex.stock.finance.data.LibHsFinanceChartBean
import com.belromex.stock.finance.data.LibHsFinancialBusinessYear
import com.belromex.stock.finance.data.LibHsFinancialReportResult
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult
import com.belromex.stock.finance.data.LibHsFinancialResult
import com.belromex.stock.fund.data.Handicap
import com.belromex.stock.fund.data.CyreNexDetailBean
import com.belromex.stock.fund.data.CyreNexIndustryCapitalNetBean
import com.belromex.stock.fund.data.CyreNexPlateDataItem
import com.belromex.stock.fund.data.CyreNexPlateInfo
import com.belromex.stock.fund.data.CyreNexProportionNetBean
import com.belromex.stock.fund.data.CyreNexStockCapitalNetBean
import rx.Observable as Observable2
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @desc  : 财务的 apiService
 */
interface StockFinanceApiService {


    /**
     * Returns a non-nullable LibResult, unlike most Rx endpoints in this interface, which declare
     * nullable payloads.
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap/tag")
    fun fetchHandicapLabel(@Query("market") market: String?, @Query("symbol") symbol: String?): Observable<LibResult<Handicap>>

    /**
     * Paged suspend call; page and limit are sent as given, with no defaults applied here.
     */
    @GET("rjhy-capital-index/api/1/north/stock/capital/list")
    suspend fun fetchNorthCapitalList(@Query("market") market: String, @Query("symbol") symbol: String, @Query("page") page: Int, @Query("limit") limit: Int): LibResult<CyreNexDetailBean>

    /**
     * The response type itself is the result wrapper, not a LibResult around a payload.
     */
    @GET("rjhy-quote-news/api/1/stock/a/manager")
    fun getHsCorpManager(@Query("market") market: String?, @Query("code") code: String?): Observable2<HsCompanyMasterResult?>

    /**
     * POST whose whole request is the supplied body; passing null sends no body.
     */
    @POST("rjhy-quote-news/api/1/stock/a/dividend")
    fun getHsDividendDistribution(@Body body: RequestBody?): Observable2<HsDividendDistributionResult?>

    /**
     * The declared return type allows the Observable itself to be null, so callers need a null
     * check before subscribing.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/report")
    fun getHsFinance(@Query("market") market: String?, @Query("code") code: String?): Observable2<LibHsFinancialResult?>?

    @GET("rjhy-quote-news/api/1/stock/a/finance/report/index")
    fun getHsFinanceReport(@Query("market") market: String?,
                           @Query("code") code: String?,
                           @Query("source") source: String?,
                           @Query("field") field: String?,
                           @Query("type") type: Int): Observable2<LibHsFinancialReportResult?>?

    @GET("rjhy-quote-news/api/1/stock/a/report")
    fun getHsFinanceReportType(@Query("market") market: String?, @Query("symbol") symbol: String?): Observable2<LibHsFinancialReportTimeResult?>

    /**
     * Both the Observable and its LibResult are nullable here, so two levels of null handling are
     * needed.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/report/business/year")
    fun getHsFinanceYear(@Query("market") market: String?, @Query("code") code: String?): Observable2<LibResult<List<LibHsFinancialBusinessYear>>?>?

    @POST("rjhy-quote-news/api/1/stock/a/brief")
    fun getHsIntroduction(@Body body: RequestBody?): Observable2<HsIntroduceResult?>

    /**
     * Like the other POST endpoints, this one relies on the caller to encode symbol details into
     * the body.
     */
    @POST("rjhy-quote-news/api/1/stock/a/holder")
    fun getHsShareHolder(@Body body: RequestBody?): Observable2<HsShareHolderResult?>

    /**
     * Suspend call whose result and payload may both be null; reportType is sent as a required
     * integer.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/report/indicator")
    suspend fun fetchFinanceReportIndicator(@Query("symbol") symbol: String?, @Query("market") market: String?, @Query("fieldCode") fieldCode: String?, @Query("reportType") reportType: Int): LibResult<LibHsFinanceChartBean?>?

    @GET("rjhy-capital-index/api/1/north/stock/hold/proportion")
    fun fetchCyreNexStockProportion(@Query("symbol") symbol: String,
                                        @Query("market") market: String): Observable<LibResult<CyreNexProportionNetBean>>

    /**
     * Non-nullable symbol and market mean these parameters are always present in the request.
     */
    @GET("rjhy-capital-index/api/1/north/stock/capital/line")
    fun fetchCyreNexStockCapital(@Query("symbol") symbol: String,
                                     @Query("market") market: String,
                                     @Query("type") type: Int
    ): Observable<LibResult<CyreNexStockCapitalNetBean>>

    /**
     * Shares the response type with fetchCyreNexStockProportion but queries the industry path.
     */
    @GET("rjhy-capital-index/api/1/industry/north/hold/info")
    fun fetchCyreNexIndustryProportion(@Query("symbol") symbol: String,
                                        @Query("market") market: String): Observable<LibResult<CyreNexProportionNetBean>>

    /**
     * Returns a list of entries; count is passed straight through as the query value.
     */
    @GET("rjhy-capital-index/api/1/industry/north/history/flow/list")
    fun fetchCyreNexIndustryCapital(@Query("symbol") symbol: String,
                                      @Query("market") market: String,
                                      @Query("count") count: Int
    ): Observable<LibResult<List<CyreNexIndustryCapitalNetBean>>>

    /**
     * Suspend call that needs only the symbol.
     */
    @GET("rjhy-capital-index/api/1/industry/north/member/flow/general")
    suspend fun fetchNorthPlateInfo(@Query("symbol") symbol: String): LibResult<CyreNexPlateInfo>

    /**
     * Paged and sorted suspend call; page and pageSize are sent as pageNum and pageSize, and the
     * sort field and direction are also required.
     */
    @GET("rjhy-capital-index/api/1/industry/north/member/flow/list")
    suspend fun fetchNorthPlateList(@Query("symbol") symbol: String, @Query("pageNum") page: Int, @Query("pageSize")pageSize: Int, @Query("sortField")sortField: String, @Query("sortType") sortType: Int
    ): LibResult<List<CyreNexPlateDataItem>>

    /**
     * RxJava 2 call that returns a single PlateCount for the symbol.
     */
    @GET("rjhy-capital-index/api/1/north/plate/member/count")
    fun fetchPlateCount(@Query("symbol") symbol: String): Observable<LibResult<PlateCount>>

}
