/*
 * Declares the Retrofit endpoints behind the market screens: radar signals and shapes, capital
 * rankings, institution tracking, limit-up lists, fund-flow cards, stock-selector strategies, hot
 * topics, headline news and watchlist subscriptions. Every method is a suspend function, so it
 * must be called from a coroutine. Retrofit builds the URL from the path and query annotations,
 * sends the request and returns the parsed body wrapped in Resource. With Retrofit's built-in
 * coroutine support, a non-2xx response throws HttpException instead of returning. A nullable
 * query argument passed as null, such as tradeDay's default, is left out of the URL.
 */
package app.network

import app.config.AppConfigHelper
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.DcltAuthorityInfo
import com.soltetec.jupiter.module.home.data.DragonTorteTiaBean
import com.soltetec.jupiter.module.home.data.DragonOnListBean
import com.soltetec.jupiter.module.home.data.DragonPurchasesBean
import com.soltetec.jupiter.module.home.data.HomeLimitAnalysisBean
import com.soltetec.jupiter.module.home.data.HomeMainFundBean
import com.soltetec.jupiter.module.home.data.HomeCyreNexRank
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.jupiter.module.home.data.MechanismFollowBean
import com.soltetec.jupiter.module.home.data.RadarTypeBean
import com.soltetec.jupiter.module.home.data.RequestBodyParams
import com.sina.ggt.httpprovider.data.WindGapBean
import com.sina.ggt.httpprovider.data.weldetix.InstTrendListData
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.special.HistoryListItem
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfoData
import com.sina.ggt.httpprovider.data.special.SubscribeInfo
import com.sina.ggt.httpprovider.data.special.SubscribeQueryRequest
import com.sina.ggt.httpprovider.data.special.SubscribeRequest
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBean
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query names come from the annotations, not from the Kotlin parameter names: getWorthReportList
 * sends its sortType argument as sortKind and its desc argument as sortType. Default arguments,
 * such as those of fetchTopNewData, are evaluated on each call, so they read AppConfigHelper's
 * current appCode and userType.
 */
interface MarketDataApi {

    /**
     * 雷达形态-列表
     */
    @GET("go-stock-diagnosis/api/1/abnormal/radar/shape/list")
    suspend fun getRadarShapeList(): Resource<RadarTypeBean>

    /**
     * Declares a JSON Content-Type explicitly; the converter configured on the Retrofit instance
     * serializes the request object into the body.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-silver-business/api/business/1/choiceStack/subscribe/query")
    suspend fun querySubscribe(@Body request: SubscribeQueryRequest): Resource<List<SubscribeInfo>>

    //热点文章列表
    @GET("rjhy-ai-gateway/api/v1/query/hot/topic/hotTopicTwo")
    suspend fun getHotTopicList(@Query("type") type: Int): Resource<List<HotArticleItemBean>>

    /**
     * Takes no parameters; the path alone selects the data, which is parsed into DragonOnListBean.
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/opportunity/continue")
    suspend fun getDragonOnList(): Resource<DragonOnListBean>

    /**
     * 机构追踪列表
     */
    @GET("rjhy-capital-index/api/1/list/inst/trend")
    suspend fun getInstTrendList(
            @Query("instType") instType: String,
            @Query("symbolType") symbolType: String,
            @Query("endDate") endDate: Long,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("sortField") sortField: String,
            @Query("sortType") sortType: String
    ): Resource<InstTrendListData>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere in this interface. Paging here
     * is sent as pageNo rather than pageNum.
     */
    @GET("/analysis/api/1/stock/limit/up/limit/up/list")
    suspend fun getLimitUpList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Resource<List<HomeLimitAnalysisBean>>

    /**
     * limit has no default, so each caller has to choose how many cards to ask for.
     */
    @GET("rjhy-capital-index/api/1/fund/flow/card/list")
    suspend fun getMainFundCardList(@Query("limit") limit: Int): Resource<HomeMainFundBean>

    /**
     * 选股-策略个股列表
     */
    @GET("go-stock-selector/api/1/new/strategy/selector/stock/detail/list")
    suspend fun getStrategyStockDetailList(@Query("code") code: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Resource<StrategyStockListInfoData>

    @GET("rjhy-capital-index/api/1/dragons/tiger/active/sales")
    suspend fun getDragonTorteTia(): Resource<DragonTorteTiaBean>

    @GET("rjhy-jupiter-business/api/jupiter/1/dclt/share/authority")
    suspend fun getDcltAuthority(): Resource<DcltAuthorityInfo>

    /**
     * 机构价值研报
     */
    @GET("rjhy-quote-news/api/1/stock/a/report/nuggets/stock/worth/list")
    suspend fun getWorthReportList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("sortKind") sortType: String, @Query("sortType") desc: String): Resource<List<MechanismFollowBean>>

    /**
     * 头条要闻
     */
    @GET("rjhy-news/api/2/gw/news/list/query/sort")
    suspend fun fetchTopNewData(
        @Query("appCode") appCode: String = AppConfigHelper.appCode,
        @Query("columnCodes") columnCodes: String = "hxg_yaowen",
        @Query("showPermission") showPermission: String = AppConfigHelper.userType.toString(),
        @Query("hasTop") hasTop: Int = 3,
        @Query("limit") limit: Int = 3,
    ): Resource<List<AlriVanBean>>

    /**
     * Paged variant of getHotTopicList: it sends the same type query plus page and pageSize and
     * returns the same item model.
     */
    @GET("rjhy-ai-gateway/api/v1/query/hot/topic/hotTopicTwoPage")
    suspend fun getHotTopicPageList(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Resource<List<HotArticleItemBean>>

    @GET("rjhy-capital-index/api/1/dragons/tiger/opportunity/net")
    suspend fun getDragonPurchases(): Resource<DragonPurchasesBean>

    /**
     * Requests report dates for one instType; count is passed through exactly as given.
     */
    @GET("rjhy-capital-index/api/1/list/inst/report/date")
    suspend fun getInstReportDates(
            @Query("instType") instType: String,
            @Query("count") count: Int
    ): Resource<List<ReportDateListData>>


    /**
     * Returns a list of the same SpecialStockInfo model that getSpecialStockDetail returns for a
     * single code.
     */
    @GET("go-stock-selector/api/1/new/features/selector/stock/home")
    suspend fun getFeaturesHomeStocks(): Resource<List<SpecialStockInfo>>

    /**
     * 选股-历史列表
     */
    @GET("go-stock-selector/api/1/new/strategy/selector/stock/detail/history")
    suspend fun getStrategyHistoryList(@Query("code") code: String,
                                       @Query("limit") limit: Int,
                                       @Query("field") field: String,
                                       @Query("direction") direction: String,
    ): Resource<List<HistoryListItem>>

    /**
     * 机构追踪板块信息
     */
    @GET("rjhy-capital-index/api/1/list/inst/trend/sector")
    suspend fun getInstTrendSector(
            @Query("instType") instType: String,
            @Query("market") market: String,
            @Query("symbol") symbol: String,
            @Query("endDate") endDate: Long,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("sortField") sortField: String,
            @Query("sortType") sortType: String
    ): Resource<InstTrendListData>

    /**
     * The Int type is sent as-is, and the response is a single HomeCyreNexRank object rather than
     * a list.
     */
    @GET("rjhy-capital-index/api/1/north/diagnosis/rank")
    suspend fun getNorthDiagnosisRank(@Query("type") type: Int): Resource<HomeCyreNexRank>


    /**
     * When count is omitted, 3 entries are requested.
     */
    @GET("rjhy-quote-sector/api/1/wind/plate/list")
    suspend fun getWindGapList(@Query("count") count: Int = 3): Resource<List<WindGapBean>>


    @GET("go-stock-selector/api/1/new/features/selector/stock/detail")
    suspend fun getSpecialStockDetail(@Query("code") code: String): Resource<SpecialStockInfo>

    /**
     * Unlike the two subscription POSTs, this one declares no Content-Type header, so the body's
     * media type is whatever the converter supplies; the result is a mutable ArrayList.
     */
    @POST("go-stock-diagnosis/api/1/abnormal/signal/filter")
    suspend fun filterSignals(@Body params: RequestBodyParams): Resource<ArrayList<StockRadarBeanItem>>

    /**
     * 关注/取关
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-silver-business/api/business/1/choiceStack/subscribe")
    suspend fun subscribeStock(
            @Body request: SubscribeRequest
    ): Resource<String>

    /**
     * 雷达形态-雷达信号
     */
    @GET("go-stock-diagnosis/api/1/abnormal/signal/list")
    suspend fun getAbnormalSignalList(
        @Query("signalTime") signalTime: Long,
        @Query("limit") limit: Int
    ): Resource<StockRadarBean>

    /**
     * 资金异动
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/rank/list")
    suspend fun fetchHomeMoneyTrendData(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("category") category: String,
        @Query("stockSize") stockSize: Int,
        @Query("tradeDay") tradeDay: Long?=null,
    ): Resource<RankingBean<SecurityItem>>

}
