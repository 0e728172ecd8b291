/*
 * Declares Retrofit calls for quote data: stock search, abnormal-movement lists, trading days, 北向
 * capital flows and holdings, plate rankings, AI gateway read marks and event lookups. Retrofit
 * turns each method into an HTTP request whose relative path resolves against the base URL of the
 * Retrofit instance that creates the interface, so the interface holds no state and no call
 * depends on another having run first. Most methods return RxJava 2 Observables, which need an
 * RxJava 2 call adapter and send nothing until subscribed. The suspend methods return the decoded
 * Result directly and throw on HTTP errors, and one method returns an RxJava 1 Observable.
 * Nullable @Query arguments passed as null are left out of the URL.
 */
package com.sina.ggt.httpprovider

import com.soltetec.meta.data.EventInfoBean
import com.soltetec.meta.data.EventRequestBean
import com.soltetec.meta.data.IntentChangeBean
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventCategoryModel
import com.sina.ggt.httpprovidermeta.data.diagnosis.EventRatingModel
import com.sina.ggt.httpprovider.data.BKPlate2
import com.sina.ggt.httpprovider.data.MainFundBean
import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.StrategyGalraLio
import com.sina.ggt.httpprovider.data.ai.AiBubbleData
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBody
import com.sina.ggt.httpprovider.data.marketcode.MarketCodeBean
import com.sina.ggt.httpprovider.data.marketcode.MarketCodeBody
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResponse
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexDetailBean
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateDataItem
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateInfo
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBean
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroRequestBean
import com.sina.ggt.httpprovider.data.quote.AbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.CloseMarketNoteBean
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.CyreNexHistoryNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexStockCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.NorthIndustry
import com.sina.ggt.httpprovider.data.quote.OptionalAbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.PlateCount
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListResult
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.data.vip.RequestDataEi


import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin fills in default arguments at the call site before Retrofit sees the call, so a caller
 * that leaves out hsgtType sends hsgtType=1, while one that passes null drops the parameter.
 */
interface NewQuoteRx2 {

    /**
     * Takes no parameters; the converter configured on the Retrofit instance decodes the reply
     * into Result<OverviewDistribution>.
     */
    @GET("rjhy-finance/api/1/stock/up/down/distributed")
    fun getOverviewDistribution(): Observable<Result<OverviewDistribution>>

    /**
     * First of three overloads on the same search endpoint, taking eight positional filters with
     * each null one omitted; querySearchResult("x", "kw", 1, 20, null, null, null, null) sends
     * only types, keyword, pageNo and pageSize.
     */
    @GET("rjhy-quote-search/api/1/stock/entrance")
    fun querySearchResult(@Query("types") types: String?,
                          @Query("keyword") keyword: String?,
                          @Query("pageNo") pageNo: Int?,
                          @Query("pageSize") pageSize: Int?,
                          @Query("markets") markets: String?,
                          @Query("instCategory") instCategory: String?,
                          @Query("st") st: String?,
                          @Query("instListedState") instListedState: String?): Observable<Result<NewSearchResult>>

    /**
     * Map form of the search call: every entry becomes a query parameter named by its key, so
     * callers can send any subset of filters, including names that have no matching parameter in
     * the other overloads.
     */
    @GET("rjhy-quote-search/api/1/stock/entrance")
    fun querySearchResult(@QueryMap map: HashMap<String, Any>): Observable<com.sina.ggt.httpprovider.entity.Result<NewSearchResult>>

    /**
     * 查询所有个股的异动信息
     */
    @POST("rjhy-stock-watching/api/1/list/stock/abnormal")
    fun fetchStockAbnormalList(@Body body: AbnormalListParamForm?): Observable<Result<List<IndividualStockResult>>>

    /**
     * 查询自选股的异动信息
     */
    @POST("rjhy-stock-watching/api/2/optional/stock/abnormal")
    fun fetchOptionalStockAbnormalList(@Body body: OptionalAbnormalListParamForm?): Observable<Result<List<IndividualStockResult>>>

    /*
    * @params limit   返回最大数量
    * @params direct   前或者后交易日
    * @params market   市场代码
    * */
    @GET("rjhy-market-info/api/1/market/trading/day")
    fun fetchTradingDaysWithLimit(@Query("market") market: String?,
                                  @Query("direct") direct: String?,
                                  @Query("limit") limit: Int): Observable<Result<MutableList<Long>>>

    /**
     * Takes no arguments and returns the abnormal-movement types as one StockAbnormalType object.
     */
    @GET("rjhy-stock-watching/api/1/list/abnormal/type")
    fun fetchAbnormalType(): Observable<Result<StockAbnormalType>>

    /**
     * Both period and count are non-null Ints, so they are always sent, zero included.
     */
    @GET("rjhy-capital-index/api/1/industry/north/flow/list")
    fun fetchIndustryData(@Query("period") period: Int, @Query("count") count: Int): Observable<Result<NorthIndustry>>

    /**
     * The converter serializes the request bean as the POST body, and the reply is decoded as a
     * list of LannoTroBean.
     */
    @POST("rjhy-quote-news/api/1/stock/a/finance/optional")
    fun fetchLannoTro(@Body body: LannoTroRequestBean): Observable<Result<List<LannoTroBean>>>

    /**
     * @param symbol 代码
     */
    @GET("rjhy-capital-index/api/1/north/stock/capital/line")
    fun fetchCyreNexStockCapital(@Query("symbol") symbol: String, @Query("market") market: String, @Query("type") type: Int): Observable<Result<CyreNexStockCapitalNetBean>>

    /**
     * 北向资金最新分时数据
     */
    @GET("rjhy-capital-index/api/1/north/net/flow/day/min")
    @Headers("Content-Type: application/json")
    fun fetchCyreNexNetFlowDayMin(@Query("tradingDay") tradingDay: Long? = null): Observable<Result<NewCyreNexTodayResponse>>

    /**
     * 北向资金最新分时数据
     */
    @GET("capital/api/1/north/net/flow/min")
    @Headers("Content-Type: application/json")
    fun fetchCyreNexNetFlowMin(@Query("tradingDay") tradingDay: Long? = null): Observable<Result<List<NewCyreNexTodayResp>>>

    /**
     * 北向历史
     * @param symbol 代码
     * @param offset 条数
     * @param market 市场代码
     */
    @GET("rjhy-capital-index/api/1/north/net/flow/history")
    fun fetchNewCyreNexHistory(@Query("symbol") symbol: String, @Query("market") market: String, @Query("period") period: String, @Query("offset") offset: String): Observable<Result<CyreNexHistoryNetBean>>

    /**
     * 获取北向资金对行业持股数据
     * @param symbol 代码
     */
    @GET("rjhy-capital-index/api/1/industry/north/hold/info")
    fun fetchCyreNexIndustryProportion(@Query("symbol") symbol: String, @Query("market") market: String): Observable<Result<CyreNexProportionNetBean>>

    /**
     * @param symbol 代码
     */
    @GET("rjhy-capital-index/api/1/north/stock/hold/proportion")
    fun fetchCyreNexStockProportion(@Query("symbol") symbol: String, @Query("market") market: String): Observable<Result<CyreNexProportionNetBean>>

    /**
     * 获取北向资金对行业流入历史数据
     * @param symbol 代码
     */
    @GET("rjhy-capital-index/api/1/industry/north/history/flow/list")
    fun fetchCyreNexIndustryCapital(@Query("symbol") symbol: String, @Query("market") market: String, @Query("count") count: Int): Observable<Result<List<CyreNexIndustryCapitalNetBean>>>

    /**
     * @param symbol 代码
     */
    @GET("rjhy-capital-index/api/1/north/flow/period/history")
    fun fetchCyreNexHistory(@Query("symbol") symbol: String, @Query("market") market: String, @Query("period") period: String, @Query("offset") offset: String): Observable<Result<CyreNexHistoryNetBean>>

    /**
     * Parameterless GET whose reply is a single CloseMarketNoteBean wrapped in Result.
     */
    @GET("rjhy-capital-index/api/1/north/market/close/alarm")
    fun getCloseMarketNote(): Observable<Result<CloseMarketNoteBean>>

    /**
     * Suspend form: called from a coroutine, it returns the Result itself rather than an
     * Observable, and Retrofit throws on transport errors or a non-2xx status. A null tradingDay
     * is omitted from the query, and hsgtType defaults to 1.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchNorthHold(
        @Query("tradingDay") tradingDay: Long?,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): Result<CyreNexHold>

    /**
     * Same path and reply type as fetchNorthHold, plus non-null sortField and sortType strings
     * that are always sent, so the caller picks the ordering.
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
    ): Result<CyreNexHold>

    /**
     * Uses the day/rank path, takes no tradingDay, and requires hsgtType with no default, so every
     * call states it explicitly.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/day/rank")
    suspend fun fetchNorthIndividualDayMore(
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int,
    ): Result<NorthIndividualDayBean>

    /**
     * Paged hot list: page and limit are always sent, a null tradingDay is dropped, and hsgtType
     * falls back to 1.
     */
    @GET("rjhy-capital-index/api/1/north/active/shares/rank")
    suspend fun fetchNorthHotList(
        @Query("tradingDay") tradingDay: Long?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): Result<CyreNexHotList>

    /**
     * Same path as fetchNorthHotList plus required sortField and sortType strings; the reply type
     * is unchanged.
     */
    @GET("rjhy-capital-index/api/1/north/active/shares/rank")
    suspend fun fetchMetaNorthHotList(
        @Query("tradingDay") tradingDay: Long?,
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1,
    ): Result<CyreNexHotList>


    /**
     * Shares the path and query parameters of fetchMetaNorthHold, but the reply is decoded into
     * NorthIndividualDayBean instead of CyreNexHold, so the method chosen decides the model.
     * hsgtType has no default here.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchNorthIndividualDay(
        @Query("tradingDay") tradingDay: Long?,
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int,
    ): Result<NorthIndividualDayBean>

    /**
     * 北向板块
     */
    @GET("rjhy-capital-index/api/1/industry/north/flow/full/list")
    suspend fun fetchNorthPlateDay(@Query("period") period: Int,
                                   @Query("tradingDay") tradingDay: Long?,
                                   @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
                                   @Query("order") order: Int): Result<NorthPlateDayBean>



    /**
     * 北向个股
     */
    @GET("rjhy-capital-index/api/1/north/stock/capital/list")
    suspend fun fetchNorthCapitalList(@Query("market") market: String,
                                      @Query("symbol") symbol: String,
                                      @Query("page") page: Int,
                                      @Query("limit") limit: Int): Result<CyreNexDetailBean>

    /**
     * 北向板块-陆股通-概览
     */
    @GET("rjhy-capital-index/api/1/industry/north/member/flow/general")
    suspend fun fetchNorthPlateInfo(@Query("symbol") symbol: String):Result<CyreNexPlateInfo>


    /**
     * 北向板块-陆股通-HS板块（个股）成交统计
     */
    @GET("rjhy-capital-index/api/1/industry/north/member/flow/list")
    suspend fun fetchNorthPlateList(@Query("symbol") symbol: String, @Query("pageNum") pageNum: Int,
                                    @Query("pageSize") pageSize: Int, @Query("sortField") sortField: String,
                                    @Query("sortType") sortType: Int):Result<List<CyreNexPlateDataItem>>

    /**
     * One non-null symbol query; the reply is a single PlateCount wrapped in Result.
     */
    @GET("rjhy-capital-index/api/1/north/plate/member/count")
    fun fetchPlateCount(@Query("symbol") symbol: String): Observable<Result<PlateCount>>

    /**
     * Returns rx.Observable (RxJava 1) rather than the RxJava 2 Observable, so the Retrofit instance needs a call adapter that
     * produces that type.
     */
    @GET("go-stock-selector/api/1/stock/selector/home/strategy/list")
    @Headers("Content-Type: application/json")
    fun getStrategyGalraLio(): rx.Observable<Result<List<StrategyGalraLio>>>

    /**
     * market, symbol and tradeDay are all non-null, so all three always appear in the query.
     */
    @GET("go-stock-diagnosis/api/1/virtual/flow/info")
    fun fetchMainFundData(
        @Query("market") market: String,
        @Query("symbol") symbol: String,
        @Query("tradeDay") tradeDay: Long
    ): Observable<Result<MainFundBean>>

    /**
     * Sends MarketCodeBody as the POST body and decodes a single MarketCodeBean.
     */
    @POST("rjhy-quote-search/api/1/market/symbol/v2")
    fun fetchMarketCode(@Body body: MarketCodeBody): Observable<Result<MarketCodeBean>>

    /**
     * limit is always sent; tradingDay defaults to null, and a null value leaves it out of the
     * query entirely.
     */
    @GET("rjhy-quote-sector/api/1/hot/plate/list")
    fun getPlateRank2(@Query("limit") limit: Int, @Query("tradingDay") tradingDay: Long? = null): Observable<Result<MutableList<BKPlate2>>>

    /**
     * Every argument is nullable and each null one is omitted, so queryRankList(0, 20, null, "x",
     * 1) sends index, limit, sortField and sortType but no listedSector.
     */
    @GET("rjhy-finance/api/1/stock/a/rank/list")
    fun queryRankList(
        @Query("index") index: Int?,
        @Query("limit") limit: Int?,
        @Query("listedSector") listedSector: Int?,
        @Query("sortField") sortField: String?,
        @Query("sortType") sortType: Int?
    ): Observable<Result<StockRankListResult>>

    @Headers("Content-Type: application/json")
    @POST("rjhy-ai-gateway/api/v1/userInformationRead/changeStockInfo")
    fun getStockAbnormalList(
        @Header("username") username: String?,
        @Body body: OptionalStockAbnormalBody
    ): Observable<Result<List<OptionalStockAbnormalBean>>>


    /**
     * The Kotlin parameter names differ from the wire names: code goes out as symbol, type as
     * intentCode and timestamp as tradingDay. The reply is decoded as Result<Any> and carries no
     * typed data.
     */
    @GET("rjhy-ai-gateway/api/v1/userInformationRead/read")
    fun setBubbleRead(
        @Header("username") username: String?,
        @Query("symbol") code: String?,
        @Query("intentCode") type: String?,
        @Query("tradingDay") timestamp: Long?
    ): Observable<Result<Any>>

    /**
     * username and code may be null and are then dropped, but market is non-null and always sent.
     */
    @GET("rjhy-ai-gateway/api/v1/userInformationRead/readInfo")
    fun getAbnormalBubble(
        @Header("username") username: String?,
        @Query("symbol") code: String?,
        @Query("market") market: String
    ): Observable<Result<AiBubbleData>>

    /**
     * Unlike the other calls, this reply is decoded straight into HsShareHolderResult with no
     * Result wrapper around it.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-quote-news/api/1/stock/a/holder")
    fun getShareHolderS(@Body body: RequestDataEi?): Observable<HsShareHolderResult>

    /**
     * Takes the same EventRequestBean and returns the same reply type as
     * fetchStockRelationEventData below; the two differ only in path, sector versus symbol.
     */
    @POST("rjhy-knowledge-graph/api/1/event/check/sector/about")
    fun fetchBkRelationEventData(@Body body: EventRequestBean): Observable<Result<List<EventInfoBean>>>

    /**
     * Symbol counterpart of fetchBkRelationEventData.
     */
    @POST("rjhy-knowledge-graph/api/1/event/check/symbol/about")
    fun fetchStockRelationEventData(@Body body: EventRequestBean): Observable<Result<List<EventInfoBean>>>

    /**
     * Reads the current state as an IntentChangeBean, the same type that intentChangeStatus below
     * posts back; a null intent or intentMark is omitted.
     */
    @GET("rjhy-ai-gateway/api/v1/user/intent/like/query")
    fun queryIntentChangeStatus(
        @Query("intent") intent: String?,
        @Query("intentMark") intentMark: String?,
    ): Observable<Result<IntentChangeBean>>

    /**
     * Posts an IntentChangeBean and gets back only a String inside Result, not the updated bean.
     */
    @POST("rjhy-ai-gateway/api/v1/user/intent/like/changeStatus")
    fun intentChangeStatus(@Body body: IntentChangeBean): Observable<Result<String>>

    /**
     * The Result type argument is nullable, so the decoded data can be null and callers handle
     * that case.
     */
    @GET("go-stock-diagnosis/api/1/event/rating/list")
    fun getNewEventRatingList(@Query("symbol") symbol: String): Observable<Result<EventRatingModel?>>

    /**
     * Same shape as getNewEventRatingList: one symbol query and a nullable model inside Result.
     */
    @GET("go-stock-diagnosis/api/1/event/category/ray/list")
    fun getSentimentEventCategory(@Query("symbol") symbol: String): Observable<Result<EventCategoryModel?>>

    /**
     * Nine-parameter overload that adds plateType between st and instListedState. Overload
     * resolution goes by argument count, so in the eight-argument form the last slot is
     * instListedState, while here the eighth argument becomes plateType.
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
        @Query("instListedState") instListedState: String?,
    ): Observable<Result<NewSearchResult>>


}
