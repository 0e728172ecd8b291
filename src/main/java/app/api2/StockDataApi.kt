/*
 * Declares the Retrofit endpoints that ApiProvider's proxies serve. Methods marked suspend return
 * Resource and must be called from a coroutine, while the three without suspend return an RxJava
 * Observable of Result, which sends nothing until it is subscribed. Each @Query value becomes a
 * URL parameter named by its annotation, so argument order never changes the request, and Retrofit
 * leaves out any query whose value is null. Kotlin fills default arguments in before the proxy
 * runs, so a default is sent just like an explicit value.
 */
package app.api2

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.BiddingListBean
import com.soltetec.jupiter.module.peldatec.data.DropStopListBean
import com.soltetec.jupiter.module.peldatec.data.FryingPlatesListBean
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.jupiter.module.peldatec.data.LookIndividualTabCountBean
import com.soltetec.jupiter.module.peldatec.data.MarketLimitBean
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitListBean
import com.soltetec.jupiter.module.peldatec.data.TradingListBean
import com.soltetec.newstar.module.quote.metaassistant.model.AssistantMonitoringInfo
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean
import com.soltetec.newstar.module.quote.optional.data.EnergyBeanListBean
import com.soltetec.newstar.module.quote.optional.data.OptionalRisk
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.data.EnergyBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendRankData
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.InvestStyle
import com.sina.ggt.httpprovider.data.optional.fennero.OptionCapitalBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionStData
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalIsEffectiveBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalShareBean
import com.sina.ggt.httpprovider.data.optional.fennero.OptionalTechnicBean
import com.sina.ggt.httpprovider.data.optional.fennero.TechnicBean
import com.sina.ggt.httpprovider.data.optional.fennero.TopListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Data api.
 */
interface StockDataApi {

    @GET("rjhy-finance/api/1/stock/recommend/rank/list")
    suspend fun fetchRecommendRank(@Query("limit") limit: Int): Resource<RecommendRankData>

    /**
     * This call and the next two indicator calls take no arguments, so each request has no query
     * string.
     */
    @GET("rjhy-finance/api/1/optional/special/indicator/basic")
    suspend fun fetchTechnicBasic(): Resource<TechnicBean>

    @GET("rjhy-finance/api/1/optional/special/indicator/tech")
    suspend fun fetchOptionalTechnic(): Resource<OptionalTechnicBean>

    @GET("rjhy-finance/api/1/optional/special/indicator/capital")
    suspend fun fetchOptionCapital(): Resource<OptionCapitalBean>

    /**
     * 自选股股票状态
     */
    @GET("rjhy-finance/api/1/optional/special/indicator/stock/status")
    suspend fun fetchStockStatus(): Resource<OptionStData>

    /**
     * The response is a bare list of BKPlate2 rather than a wrapper bean, and limit is sent as
     * given, with no range check here.
     */
    @GET("rjhy-finance/api/1/optional/sector/top")
    suspend fun fetchSectorTop(@Query("limit") limit: Int): Resource<List<BKPlate2>>

    @GET("rjhy-finance/api/1/optional/overview")
    suspend fun fetchOptionalOverview(): Resource<AnalysisBean>

    /**
     * count is nullable with a default of 10: investment() sends count=10, while investment(null)
     * drops the parameter entirely.
     */
    @GET("rjhy-finance/api/1/optional/investment/style")
    suspend fun investment(@Query("count") count: Int? = 10): Resource<InvestStyle>

    @GET("rjhy-finance/api/1/optional/record/share")
    suspend fun fetchOptionalShare(): Resource<OptionalShareBean>

    /**
     * All four values are required; pageSize is a Long and is written to the URL as a plain
     * number.
     */
    @GET("rjhy-finance/api/1/optional/top/rank")
    suspend fun fetchTopRank(@Query("indicator") indicator: String,
                             @Query("period") period: String,
                             @Query("sortType") sortType: String,
                             @Query("pageSize") pageSize: Long): Resource<List<TopListBean>>

    /**
     * market and symbol may be null, and a null one is left out of the URL; tradingDay is always
     * sent.
     */
    @GET("rjhy-finance/api/1/market/mood/energy/list")
    suspend fun fetchEnergyList(
        @Query("market") market: String?,
        @Query("symbol") symbol: String?,
        @Query("tradingDay") tradingDay: Long
    ): Resource<List<EnergyBean>>

    /**
     * This version 1 limit-up list returns a bare List, while fetchTradingList calls the api/2
     * path and returns a TradingListBean.
     */
    @GET("rjhy-finance/api/1/stock/limit/up/list")
    suspend fun fetchLimitUpList(@Query("tradingDay") tradingDay: Long,
                          @Query("limitUpType") limitUpType: Int,
                          @Query("sortField") sortField: String,
                          @Query("sortType") sortType: String): Resource<List<LimitUpBean>>

    /**
     * It uses the same LimitUpBean element type as fetchLimitUpList; its api/2 counterpart is
     * fetchFryingPlatesList.
     */
    @GET("rjhy-finance/api/1/stock/limit/up/broken/board/list")
    suspend fun fetchBrokenBoardList(@Query("tradingDay") tradingDay: Long,
                              @Query("sortField") sortField: String,
                              @Query("sortType") sortType: String): Resource<List<LimitUpBean>>

    /**
     * Results are paged by pageNum, with sortKind defaulting to pxChangeRate and pageSize to 20,
     * so passing only tradingDay, sortType and pageNum=1 also sends
     * sortKind=pxChangeRate&pageSize=20.
     */
    @GET("rjhy-finance/api/1/market/sentiment/stock/history/drop-stop/Info/list")
    suspend fun fetchLookIndividualOnceFallingLimitList(@Query("tradingDay") tradingDay: Long,
                                                 @Query("sortType") sortType: String,
                                                 @Query("pageNum") pageNum: Int,
                                                 @Query("sortKind") sortKind: String = "pxChangeRate",
                                                 @Query("pageSize") pageSize: Int = 20): Resource<OnceFallingLimitListBean>


    /**
     * It has the same paging shape as the call above, but the default sortKind is dropStopTime and
     * the path has no history segment.
     */
    @GET("rjhy-finance/api/1/market/sentiment/stock/drop-stop/Info/list")
    suspend fun fetchLookIndividualDropStopList(@Query("tradingDay") tradingDay: Long,
                                                 @Query("sortType") sortType: String,
                                                 @Query("pageNum") pageNum: Int,
                                                 @Query("sortKind") sortKind: String = "dropStopTime",
                                                 @Query("pageSize") pageSize: Int = 20): Resource<DropStopListBean>

    /**
     * The same paging defaults apply again, with biddingPxChangeRate as the default sortKind.
     */
    @GET("rjhy-finance/api/1/market/sentiment/stock/bidding/info/list")
    suspend fun fetchLookIndividualBiddingList(@Query("tradingDay") tradingDay: Long,
                                        @Query("sortType") sortType: String,
                                        @Query("pageNum") pageNum: Int,
                                        @Query("sortKind") sortKind: String = "biddingPxChangeRate",
                                               @Query("pageSize") pageSize: Int = 20): Resource<BiddingListBean>

    /**
     * The arguments come in a different order from fetchLimitUpList, so a positional call copied
     * from there would put an Int where a String is expected and fail to compile.
     */
    @GET("rjhy-finance/api/2/stock/limit/up/list")
    suspend fun fetchTradingList(@Query("tradingDay") tradingDay: Long,
                                 @Query("sortType") sortType: String,
                                 @Query("limitUpType") limitUpType: Int,
                                 @Query("sortField") sortField: String): Resource<TradingListBean>

    /**
     * It takes only tradingDay, unlike the paged list calls under the same sentiment path.
     */
    @GET("rjhy-finance/api/2/market/sentiment/stock/count/Info")
    suspend fun fetchCountInfo(@Query("tradingDay") tradingDay: Long): Resource<LookIndividualTabCountBean>

    @GET("rjhy-finance/api/1/stock/limit/up/statistics")
    suspend fun fetchLimitUpStatistics(@Query("tradingDay") tradingDay: Long): Resource<MarketLimitBean>

    /**
     * It takes the same three values as fetchBrokenBoardList in a different order, and both
     * sortType and sortField are Strings, so a positional call copied between the two compiles and
     * silently swaps them; named arguments avoid that.
     */
    @GET("rjhy-finance/api/2/stock/limit/up/broken/board/list")
    suspend fun fetchFryingPlatesList(@Query("tradingDay") tradingDay: Long,
                                      @Query("sortType") sortType: String,
                                      @Query("sortField") sortField: String): Resource<FryingPlatesListBean>

    /**
     * The stock string is sent as one query value, exactly as given.
     */
    @GET("rjhy-finance/api/1/batch/newest/market/mood/energy/list")
    suspend fun fetchNewestEnergyList(
        @Query("stock") stock: String
    ): Resource<EnergyBeanListBean>

    @GET("rjhy-finance/api/1/optional/stock/effective")
    suspend fun fetchEffectiveStatus(): Resource<OptionalIsEffectiveBean>

    /**
     * The response is a bare list of Long values with no wrapper bean.
     */
    @GET("rjhy-finance/api/1/market/mood/trade/list")
    suspend fun fetchTradeList(): Resource<List<Long>>

    /**
     * The Observable is cold, so the POST goes out only when it is subscribed, and once for each
     * subscription; the caller builds the body, including its media type.
     */
    @POST("rjhy-capital-index/api/1/batch/stock/flow")
    fun fetchGarlaLin(@Body body: RequestBody): Observable<Result<List<GarlaLinBean>>>

    /**
     * This uses the same Observable style as fetchGarlaLin, but it is a GET with no arguments.
     */
    @GET("rjhy-jupiter-business/api/jupiter/v1/user/gw/optional/analysis/prompts")
    fun fetchAnalysisPrompts(): Observable<Result<AnalysisPromptsBean>>

    @POST("rjhy-jupiter-business/api/jupiter/v1/user/gw/optional/todaySignal")
    fun fetchTodaySignals(@Body body: RequestBody): Observable<Result<List<OptionalSignal>>>

    @GET("rjhy-ai-gateway/api/v1/gw/user/disk/subscription")
    suspend fun fetchSubscriptionInfo(): Resource<AssistantMonitoringInfo>

    /**
     * With Resource<Any?>, the response body is not mapped to any bean type, so callers can rely
     * only on the Resource wrapper itself.
     */
    @POST("rjhy-ai-gateway/api/v1/gw/user/disk/subscription/edit")
    suspend fun editSubscription(
        @Body body: RequestBody
    ): Resource<Any?>

    /**获取风险股票列表**/
    @GET("rjhy-stock-diagnosis/api/1/blacklist/optional/risk")
    suspend fun fetchOptionalRisk(
        @Query("token") token: String?,
        @Query("serverId") serverId: String?
    ): Resource<List<OptionalRisk>>
}
