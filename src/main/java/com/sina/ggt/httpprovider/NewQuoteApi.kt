/*
 * Declares Retrofit endpoints for market-data services: each method turns its arguments into one
 * HTTP GET or POST on a path resolved against the Retrofit base URL, and decodes the reply into
 * the declared model. Results come back in three styles: RxJava 2 Observables of Result, suspend
 * functions that return Result directly, and RxJava 1 Observables, some of which skip the Result
 * wrapper. The Retrofit instance that builds this interface therefore needs call adapters for both
 * RxJava versions. The interface holds no state, and no call has to run before another. Several
 * paths are declared twice and decoded into different types.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.sina.ggt.httpprovider.data.BKFinanceRequest
import com.sina.ggt.httpprovider.data.BKFinanceResult
import com.sina.ggt.httpprovider.data.PkSySj
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import com.sina.ggt.httpprovider.data.dragon.DtBklikeData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtRecordData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBean
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroRequestBean
import com.sina.ggt.httpprovider.data.quote.AbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.CloseMarketNoteBean
import com.sina.ggt.httpprovider.data.quote.TormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.HsDividendDistributionResult
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.CyreNexHistoryNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexStockCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.NorthIndustry
import com.sina.ggt.httpprovider.data.quote.OptionalAbnormalListParamForm
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListResult
import com.sina.ggt.httpprovider.data.search.NewSearchResult


import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  行情api
 */
interface NewQuoteApi {
    //异动类型
    @GET("rjhy-stock-watching/api/1/list/abnormal/type")
    fun fetchAbnormalType(): Observable<Result<StockAbnormalType>>

    //龙虎榜 -- 行业/概念排行
    @GET("rjhy-capital-index/api/1/dragons/tiger/hy/gn/list")
    fun fetchIndustryConceptRankingData(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("kindCode") kindCode: Int
    ): Observable<Result<RankingBean<ICRankingItemBean>>>

    //龙虎榜 -- 个股资金流向排行
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    fun fetchAllRankData(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("repeat") repeat: Int?
    ): Observable<Result<RankingBean<StockItem>>>

    //关注--个股脉搏
    @POST("rjhy-stock-watching/api/1/list/stock/abnormal")
    fun fetchStockAbnormalList(
            @Body body: AbnormalListParamForm?
    ): Observable<Result<List<IndividualStockResult>>>

    //自选个股异动
    @POST("rjhy-stock-watching/api/2/optional/stock/abnormal")
    fun fetchOptionalStockAbnormalList(
            @Body body: OptionalAbnormalListParamForm?
    ): Observable<Result<List<IndividualStockResult>>>

    //个股龙虎 -- 实战法宝 (图表)
    @GET("rjhy-capital-index/api/1/dragons/tiger/line/data")
    fun fetchDtTormeVanChart(): Observable<Result<List<TormeVanChartBean>>>

    //个股龙虎 -- 实战法宝 (热钱列表)
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    fun fetchDtDishAllRankData(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("repeat") repeat: Int?
    ): Observable<Result<RankingBean<FloatingItem>>>

    //个股龙虎 -- 深度分析 (赛道排行)
    @GET("rjhy-capital-index/api/1/dragons/tiger/details/hy/gn/list")
    fun fetchDtIndustryConceptDetailData(
            @Query("sortType") sortType: String,
            @Query("sortField") sortField: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("plateCode") plateCode: String,
            @Query("tradeDay") tradeDay: Long?
    ): Observable<Result<RankingBean<StockItem>>>

    //个股龙虎 -- 深度分析 (热钱动向)
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kind/list")
    fun fetchTorteTia(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("kindCode") kindCode: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("repeat") repeat: Int?
    ): Observable<Result<RankingBean<FloatingItem>>>


    //个股龙虎 -- 深度分析 (营业部动向 游资榜/北上榜/专业榜)
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/rank/list")
    fun fetchSecurityList(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("category") category: String,
            @Query("tradeDay") tradeDay: Long?
    ): Observable<Result<RankingBean<SecurityItem>>>

    //个股龙虎 -- 深度分析 (营业部动向 顶级游资榜)
    @GET("rjhy-capital-index/api/1/investor/dragontiger/type/list")
    fun fetchExcellentList(
            @Query("shTypes") shTypes: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<Result<List<SecurityItem>>>

    /**
     * A股排行榜
     */
    @GET("rjhy-capital-index/api/1/stock/a/rank/list")
    fun queryRankList(
            @Query("index") index: Int?,
            @Query("limit") limit: Int?,
            @Query("listedSector") listedSector: Int?,
            @Query("sortField") sortField: String?,
            @Query("sortType") sortType: Int?
    ): Observable<Result<StockRankListResult>>

    /**
     * 个股异动查询K线信息
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kline/list")
    suspend fun getKlineHistoryList(
            @Query("symbol") symbol: String?,
            @Query("market") market: String?,
            @Query("abnormalType") abnormalType: Int?,
            @Query("startTime") startTime: Long?,
            @Query("endTime") endTime: Long?
    ): Result<List<DragonQuote>>

    /**
     * 北向轮动 -- 所有数据
     */
    @GET("rjhy-capital-index/api/1/industry/north/flow/list")
    fun fetchIndustryData(
            @Query("period") period: Int,
            @Query("count") count: Int
    ): Observable<Result<NorthIndustry>>

    /**
     * 北向资金 行业资金流向
     */
    @GET("rjhy-capital-index/api/1/industry/north/history/flow/list")
    fun fetchCyreNexIndustryCapital(
            @Query("symbol") symbol: String,
            @Query("market") market: String,
            @Query("count") count: Int
    ): Observable<Result<List<CyreNexIndustryCapitalNetBean>>>

    /**
     * 北向资金 行业持股占比
     */
    @GET("rjhy-capital-index/api/1/industry/north/hold/info")
    fun fetchCyreNexIndustryProportion(
            @Query("symbol") symbol: String,
            @Query("market") market: String
    ): Observable<Result<CyreNexProportionNetBean>>

    /**
     * 北向资金 个股资金流向
     */
    @GET("rjhy-capital-index/api/1/north/stock/capital/line")
    fun fetchCyreNexStockCapital(
            @Query("symbol") symbol: String,
            @Query("market") market: String,
            @Query("type") type: Int
    ): Observable<Result<CyreNexStockCapitalNetBean>>

    /**
     * 北向资金 个股持股占比
     */
    @GET("rjhy-capital-index/api/1/north/stock/hold/proportion")
    fun fetchCyreNexStockProportion(
            @Query("symbol") symbol: String,
            @Query("market") market: String
    ): Observable<Result<CyreNexProportionNetBean>>

    /**
     * 北向资金 净买入流
     */
    @GET("rjhy-capital-index/api/1/north/net/flow/history")
    fun fetchCyreNexHistory(
            @Query("symbol") symbol: String,
            @Query("market") market: String,
            @Query("period") period: String,
            @Query("offset") offset: String
    ): Observable<Result<CyreNexHistoryNetBean>>


    /**
     * Minute-level north-bound net flow. It takes no query parameters, so the server decides which
     * trading day the series covers. The element type is CyreNexTodayResp from the chart-meta
     * model package, so this response is bound to that class's fields rather than to a type under
     * this package.
     */
    @GET("rjhy-capital-index/api/1/north/net/flow/min")
    fun fetchCyreNexAvg(): Observable<Result<List<CyreNexTodayResp>>>


    /**
     * 个股龙虎 -- 个股详情 (龙虎) 历史龙虎
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/calendar/list")
    suspend fun queryDragonHistoryList(
            @Query("symbol") symbol: String?,
            @Query("market") market: String?
    ): Result<List<Long>>

    /**
     * 个股龙虎 -- 个股详情 盘后点评
     */
    @GET("rjhy-capital-index/api/1/north/market/close/alarm")
    fun getCloseMarketNote(): Observable<Result<CloseMarketNoteBean>>

    /**
     * 自选资讯
     */
    @POST("rjhy-quote-news/api/1/stock/a/finance/optional")
    fun fetchLannoTro(
            @Body body: LannoTroRequestBean
    ): Observable<Result<List<LannoTroBean>>>

    /**
     * 个股龙虎 -- 个股详情 上榜信息
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/abnormal/detail")
    suspend fun queryOnTheListInfo(
            @Query("symbol") symbol: String?,
            @Query("market") market: String?,
            @Query("tradeDay") tradeDay: Long?
    ): Result<IndividualDragonDataList>

    /**
     * 个股龙虎 -- 个股详情(游资数据)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/basic")
    suspend fun getDtBusiDtBasic(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<DtBusiDtBasicData>

    /**
     * 个股龙虎 -- 个股详情(游资数据 -- 上榜记录)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/record")
    suspend fun checkDtBusiDtRecord(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<DtBusiDtRecordData>

    /**
     * 个股龙虎 -- 个股详情(游资数据 -- 营业总部走势)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/history/net")
    suspend fun getDtBusiDtHistTrend(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<List<BuySellTrendData>>

    /**
     * 个股龙虎 -- 个股详情(游资数据 -- 偏好的概念板块)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/sector/preference")
    suspend fun getDtBusiDtBklike(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("statType") statType: String?,
            @Query("period") period: Int?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: String?
    ): Result<DtBklikeData>

    /**
     * 个股龙虎 -- 个股详情(游资数据 -- 操作风格)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/operate/details")
    suspend fun getDtBusiDtDetail(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: Int?
    ): Result<MutableList<DtDetailData>>

    /**
     * 个股龙虎 -- 个股详情(游资数据 -- 同类型股票喜好)
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/stock/preference")
    suspend fun getDtBusiDtStocklike(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("period") period: Int?,
            @Query("sortField") sortField: String?,
            @Query("sortType") sortType: String?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: String?
    ): Result<MutableList<DtStocklikeData>>

    //财务报表
    @GET("rjhy-quote-news/api/1/stock/a/report")
    fun getHsFinanceReportType(
            @Query("market") market: String?,
            @Query("symbol") symbol: String?,
    ): rx.Observable<LibHsFinancialReportTimeResult>

    //公司简介
    @POST("rjhy-quote-news/api/1/stock/a/brief")
    fun getHsIntroduction(
            @Body body: RequestBody?,
    ): rx.Observable<HsIntroduceResult>

    //公司高管
    @GET("rjhy-quote-news/api/1/stock/a/manager")
    fun getHsCorpManager(
            @Query("market") market: String?,
            @Query("code") code: String?,
    ): rx.Observable<HsCompanyMasterResult>

    //分红派送
    @POST("rjhy-quote-news/api/1/stock/a/dividend")
    fun getHsDividendDistribution(
            @Body body: RequestBody?,
    ): rx.Observable<HsDividendDistributionResult>

    //股东
    @POST("rjhy-quote-news/api/1/stock/a/holder")
    fun getHsShareHolder(
            @Body body: RequestBody?,
    ): rx.Observable<HsShareHolderResult>

    @GET("rjhy-quote-search/api/1/stock/entrance")
    fun querySearchResult(
        @Query("types") types: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("markets") markets: String?,
        @Query("instCategory") instCategory: String?,
    ): Observable<Result<NewSearchResult>>

    /**
     * Sends the same request as querySearchResult above, but as a suspend function. It must be
     * called from a coroutine and returns the decoded Result directly. A non-2xx status or a
     * network failure is thrown as an exception, so callers need a try/catch or a coroutine
     * exception handler rather than an onError callback. The path and the query names are written
     * out separately in both declarations, so a change to the endpoint has to be made in both.
     */
    @GET("rjhy-quote-search/api/1/stock/entrance")
    suspend fun querySearchCourseResult(
        @Query("types") types: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("markets") markets: String?,
        @Query("instCategory") instCategory: String?,
    ): Result<NewSearchResult>


    /**
     * Kotlin fills in hsgtType = 1 when the caller leaves the argument out. Passing null
     * explicitly drops hsgtType from the query instead. So fetchNorthHold(day, 0, 1, 20) sends
     * hsgtType=1, while fetchNorthHold(day, 0, 1, 20, null) sends no hsgtType at all. A null
     * tradingDay is left out in the same way. fetchNorthIndividualDay requests this same path,
     * adds sort parameters and decodes the reply as NorthIndividualDayBean instead of CyreNexHold.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchNorthHold(
        @Query("tradingDay") tradingDay: Long?,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1
    ): Result<CyreNexHold>

    /**
     * Follows the same rules as fetchNorthHold: leaving out hsgtType sends 1, an explicit null
     * drops it, and a null tradingDay is not sent. There is no type argument here, so only
     * tradingDay, page, limit and hsgtType reach the server. For example, tradingDay = null, page
     * = 2 and limit = 20 give page=2&limit=20&hsgtType=1.
     */
    @GET("rjhy-capital-index/api/1/north/active/shares/rank")
    suspend fun fetchNorthHotList(
        @Query("tradingDay") tradingDay: Long?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int? = 1
    ): Result<CyreNexHotList>

    /**
     * Requests the same path as fetchNorthHold, but every argument except tradingDay is required.
     * That includes hsgtType, which has no default here, so each caller must choose a value.
     * sortField and sortType are non-null Strings, so they are always sent. The reply is decoded
     * as NorthIndividualDayBean, which means the server's JSON for this one path must fit both
     * this class and CyreNexHold. A field renamed on the server can break one of the two callers
     * and not the other.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/rank")
    suspend fun fetchNorthIndividualDay(
        @Query("tradingDay") tradingDay: Long?,
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int
    ): Result<NorthIndividualDayBean>

    /**
     * Differs from fetchNorthIndividualDay only in its path and in having no tradingDay parameter.
     * The request carries no day, so the server picks which day it ranks. All six parameters are
     * non-null and always appear in the query. The reply is decoded into the same
     * NorthIndividualDayBean, so both endpoints must return JSON that matches that one model.
     */
    @GET("rjhy-capital-index/api/1/north/hold/statistic/day/rank")
    suspend fun fetchNorthIndividualDayMore(
        @Query("sortField") sortField: String,
        @Query("sortType") sortType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hsgtType") hsgtType: Int
    ): Result<NorthIndividualDayBean>

    /**
     * Every parameter except tradingDay is a non-null Int and is always sent. For example, period
     * = 5, tradingDay = null, pageNum = 1, pageSize = 20 and order = 0 become
     * period=5&pageNum=1&pageSize=20&order=0. Paging here is named pageNum and pageSize, not page
     * and limit as in the north-hold rankings above. As with the other suspend members, a failed
     * call is thrown rather than returned.
     */
    @GET("rjhy-capital-index/api/1/industry/north/flow/full/list")
    suspend fun fetchNorthPlateDay(
        @Query("period") period: Int,
        @Query("tradingDay") tradingDay: Long?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("order") order: Int
    ): Result<NorthPlateDayBean>

    //估值
    @GET("rjhy-finance/api/1/stock/quote/handicap")
    fun getSySj(
        @Query("market") market: String?,
        @Query("symbol") symbol: String?,
    ): rx.Observable<Result<PkSySj>>

    //资金流接口
    @POST("rjhy-quote-sector/api/2/plate/block/capital")
    fun getPlateFinanceRank(
        @Body body: BKFinanceRequest?,
    ): rx.Observable<Result<BKFinanceResult>>
}
