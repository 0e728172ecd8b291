/*
 * Declares Retrofit endpoints for event relations, shareholder data, intent like status, stock
 * search, sentiment ratings, and northbound capital flow and holdings. The earlier calls return
 * RxJava 2 Observables. The four rank queries at the end are suspend functions that return the
 * body directly, so they must be called from a coroutine. Most responses are wrapped in the shared
 * Result type, but the shareholder call returns HsShareHolderResult unwrapped. querySearchResult
 * is overloaded on one path: one form names every query field, and the other takes a map so
 * callers send only the keys they put in it.
 */
package com.sina.ggt.httpprovidermeta

import com.soltetec.meta.data.EventInfoBean
import com.soltetec.meta.data.EventRequestBean
import com.soltetec.meta.data.IntentChangeBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventCategoryModel
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventRatingModel
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexStockCapitalNetBean
import com.sina.ggt.httpprovidermeta.data.search.NewSearchResult
import com.sina.ggt.httpprovider.data.vip.RequestDataEi
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path is relative, so it resolves against the base URL of the Retrofit instance that builds
 * this interface. The paths start with several different service prefixes but still share that one
 * base.
 */
interface NewQuoteRx2 {

    /**
     * Differs from fetchStockRelationEventData only in its path, which ends in sector rather than
     * symbol. Both post an EventRequestBean body and yield a list of EventInfoBean inside Result.
     */
    @POST("rjhy-knowledge-graph/api/1/event/check/sector/about")
    fun fetchBkRelationEventData(@Body body: EventRequestBean): Observable<Result<List<EventInfoBean>>>

    /**
     * Symbol counterpart of fetchBkRelationEventData, with the same body and response types.
     */
    @POST("rjhy-knowledge-graph/api/1/event/check/symbol/about")
    fun fetchStockRelationEventData(@Body body: EventRequestBean): Observable<Result<List<EventInfoBean>>>

    /**
     * Sets the JSON content type explicitly and accepts a nullable body. Unlike most calls here,
     * the response is HsShareHolderResult itself rather than a Result wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-quote-news/api/1/stock/a/holder")
    fun getShareHolderS(@Body body: RequestDataEi?): Observable<HsShareHolderResult>

    /**
     * 意图状态变更
     */
    @POST("rjhy-ai-gateway/api/v1/user/intent/like/changeStatus")
    fun intentChangeStatus(@Body body: IntentChangeBean): Observable<Result<String>>

    /**
     *  获取 意图状态
     */
    @GET("rjhy-ai-gateway/api/v1/user/intent/like/query")
    fun queryIntentChangeStatus(
        @Query("intent") intent: String?,
        @Query("intentMark") intentMark: String?,
    ): Observable<Result<IntentChangeBean>>

    /**
     * 联想搜索
     */
    @GET("rjhy-quote-search/api/1/stock/entrance")
    fun querySearchResult(
        @Query("types") types: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("markets") markets: String?,
        @Query("instCategory") instCategory: String?,
        @Query("st") st: String?,
        @Query("plateType") plateType: String?,
        @Query("instListedState") instListedState: String? = null,
    ): Observable<com.sina.ggt.httpprovider.entity.Result<NewSearchResult>>

    /**
     *  聚合结果 or 热词结果
     *  type=4 热词结果
     *      空白: 热门搜索
     *      非空白：智能搜索建议提示语
     *  type=1 聚合结果
     *      空白：默认全部
     *      非空白: 过滤所要的
     * @param queryMap 作为查询参数
     */
    @GET("rjhy-quote-search/api/1/stock/entrance")
    fun querySearchResult(
        @QueryMap queryMap: HashMap<String, Any>
    ): Observable<Result<NewSearchResult>>

    /**
     * 最新市场信心分数
     */
    @GET("go-stock-diagnosis/api/1/event/rating/list")
    fun getNewEventRatingList(@Query("symbol") symbol: String): Observable<com.sina.ggt.httpprovider.entity.Result<EventRatingModel?>>

    /**
     * 新版情绪模块获取文章列表
     */
    @GET("go-stock-diagnosis/api/1/event/category/ray/list")
    fun getSentimentEventCategory(@Query("symbol") symbol: String): Observable<com.sina.ggt.httpprovider.entity.Result<EventCategoryModel?>>

    //北向资金接口
    @GET("rjhy-capital-index/api/1/north/net/flow/min")
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Takes no parameters, so every call requests the same path. The Result carries a list of
     * NewCyreNexTodayResp.
     */
    fun fetchCyreNexNetFlowMin(): Observable<com.sina.ggt.httpprovider.entity.Result<List<NewCyreNexTodayResp>>>

    //北向个股资金流接口
    @GET("rjhy-capital-index/api/1/north/stock/capital/line")
    fun fetchCyreNexStockCapital(@Query("symbol") symbol: String,
                                   @Query("market") market: String,
        @Query("type") type: Int
    ): Observable<com.sina.ggt.httpprovider.entity.Result<CyreNexStockCapitalNetBean?>>

    //北向行业资金流接口
    @GET("rjhy-capital-index/api/1/industry/north/history/flow/list")
    fun fetchCyreNexIndustryCapital(@Query("symbol") symbol: String,
                                      @Query("market") market: String,
        @Query("count") count: Int
    ): Observable<com.sina.ggt.httpprovider.entity.Result<List<CyreNexIndustryCapitalNetBean>>>

    //北向个股持仓接口
    @GET("rjhy-capital-index/api/1/north/stock/hold/proportion")
    fun fetchCyreNexStockProportion(@Query("symbol") symbol: String,
                                      @Query("market") market: String
    ): Observable<com.sina.ggt.httpprovider.entity.Result<CyreNexProportionNetBean?>>

    //北向行业持仓接口
    @GET("rjhy-capital-index/api/1/industry/north/hold/info")
    fun fetchCyreNexIndustryProportion(@Query("symbol") symbol: String,
                                         @Query("market") market: String
    ): Observable<com.sina.ggt.httpprovider.entity.Result<CyreNexProportionNetBean?>>


    /**
     * Shares its path with fetchNorthHotList but also sends sortField and sortType, and it
     * declares a non-null Result. Retrofit leaves a null tradingDay out of the query. hsgtType is
     * sent as 1 unless the caller passes another value; passing null drops it from the query as
     * well.
     */
    @GET("rjhy-capital-index/api/1/north/active/shares/rank")
    suspend fun fetchMetaNorthHotList(
        @Query("tradingDay") tradingDay: Long?,
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): com.sina.ggt.httpprovider.entity.Result<CyreNexHotList>


    /**
     * Same path as fetchNorthHold, plus the two sort fields. type is forwarded unchanged as a
     * query value.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchMetaNorthHold(
        @Query("tradingDay") tradingDay: Long?,
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): com.sina.ggt.httpprovider.entity.Result<CyreNexHold>


    /**
     * Both the Result and its CyreNexHotList payload are declared nullable, so callers must check
     * each level before reading data. The same holds for fetchNorthHold below.
     */
    @GET("rjhy-capital-index/api/1/north/active/shares/rank")
    suspend fun fetchNorthHotList(
        @Query("tradingDay") tradingDay: Long?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): com.sina.ggt.httpprovider.entity.Result<CyreNexHotList?>?


    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchNorthHold(
        @Query("tradingDay") tradingDay: Long?,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): com.sina.ggt.httpprovider.entity.Result<CyreNexHold?>?

}
