/*
 * Declares most of the Retrofit endpoints for market and single-stock data: hot and ranked lists,
 * fund flows, valuation, finance news, trading days, sentiment and home-screen content. Most are
 * suspend functions whose body is parsed into a Resource wrapper. A few return RxJava Observables
 * of Result for callers that subscribe instead. Several paths are declared twice with a different
 * return type or default, so a parameter change to one endpoint may need mirroring in its twin.
 * Kotlin fills default argument values in at the call site, so those query parameters are always
 * sent.
 */
package meta.api

import app.config.AppConfigHelper
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.FinanceMessageResult
import com.soltetec.meta.data.FinancialReportBean
import com.soltetec.meta.data.FundsDetailBean
import com.soltetec.meta.data.FundsHistoryResult
import com.soltetec.meta.data.HistoryToday
import com.soltetec.meta.data.HomeDiagnosisDanmuBean
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.data.IndustryGarlaLinResult
import com.soltetec.meta.data.MarginFinanceBean
import com.soltetec.meta.data.MarketLimitBean
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.data.PeldaTecCardData
import com.soltetec.meta.data.PeldaTecInfoBean
import com.soltetec.meta.data.MetaAnalysisBean
import com.soltetec.meta.data.MetaChipData
import com.soltetec.meta.data.MetaEventBean
import com.soltetec.meta.data.MetaPopularityBean
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.MetaReportCardBean
import com.soltetec.meta.data.MetaSunRainBean
import com.soltetec.meta.data.MultiStockBean
import com.soltetec.meta.data.NorthRecommendBean
import com.soltetec.meta.data.NorthboundNetFlowData
import com.soltetec.meta.data.RiseFallBean
import com.soltetec.meta.data.SearchHotTopicBean
import com.soltetec.meta.data.StockBaseInfoData
import com.soltetec.meta.data.SymbolShapeBean
import com.soltetec.meta.data.ValueMarkBean
import com.soltetec.meta.data.ValueScoreBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsRank
import com.sina.ggt.httpprovider.data.MainFundBean
import com.sina.ggt.httpprovidermeta.data.pe.PeBandData
import com.sina.ggt.httpprovidermeta.data.pe.PeData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 普通请求
 */
interface MetaApi2 {

    /**
     * Takes no arguments, so the path alone selects the ranking; the body is parsed into
     * SearchHotTopicBean inside a Resource.
     */
    @GET("rjhy-ai-gateway/api/v1/query/hot/topic/rank/data")
    suspend fun getHotTopicRank(): Resource<SearchHotTopicBean>

    /**
     * 获取A股搜索热榜
     */
    @Headers("netCache:172800")
    @GET("go-stock-diagnosis/api/1/stock/a/hot/search")
    suspend fun fetchRecommendStockList(
        @Query("count") count: Int = 9,
        @Query("removeST") removeST: String = "1"
    ): Resource<MetaRecommendStockBean>

    /**
     * The body type MetaRecommendStockBean is shared with the hot-search, technology and
     * performance lists, so a change to that bean affects all of them.
     */
    @GET("rjhy-capital-index/api/1/stock/a/national/hot/list")
    suspend fun getNationalHotList(
        @Query("limit") limit: Int
    ): Resource<MetaRecommendStockBean>

    /**
     * mode is nullable and Retrofit omits a null query parameter, leaving only count in the URL;
     * the body is a bare list rather than a paged object.
     */
    @GET("rjhy-capital-index/api/1/industry/north/mode/list")
    suspend fun getIndustryNorthModeList(
        @Query("mode") mode: String?,
        @Query("count") count: Int
    ): Resource<List<IndustryGarlaLinResult>>

    /**
     * Parameters run market then symbol, the reverse of getFundsDetail and getValueScore; both are
     * plain Strings, so a positional swap still compiles and sends the wrong values.
     */
    @GET("rjhy-capital-index/api/1/valuation/pe/band")
    suspend fun getPeBand(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<PeBandData>

    /**
     * 市场晴雨表
     */
    @Headers("netCache:172800")
    @GET("rjhy-finance/api/1/market/sun/rain")
    suspend fun getSunRainData(): Resource<MetaSunRainBean>

    /**
     * pageNo and pageSize page through the results and sentimentLabel is an Int filter;
     * getFinanceMessageListAi takes the same five parameters but returns a bare list.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/list")
    suspend fun getFinanceMessageList(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sentimentLabel") sentimentLabel: Int
    ): Resource<FinanceMessageResult>

    /**
     * Same single limit parameter and body type as getNationalHotList, but served under the
     * diagnosis path instead of the capital-index path.
     */
    @GET("go-stock-diagnosis/api/1/stock/a/technology/hot/list")
    suspend fun getTechnologyHotList(
        @Query("limit") limit: Int
    ): Resource<MetaRecommendStockBean>

    /**
     * recommendType and limit are both required Ints with no defaults, passed through unchanged;
     * the body is NorthRecommendBean, not the shared recommend-stock type.
     */
    @GET("go-stock-diagnosis/api/1/stock/recommend")
    suspend fun getRecommendList(
        @Query("recommendType") recommendType: Int,
        @Query("limit") limit: Int
    ): Resource<NorthRecommendBean>

    /**
     * rankType and limit go straight into the query; the body is MultiStockBean rather than the
     * recommend-list type used by the other rankings.
     */
    @GET("rjhy-finance/api/1/stock/multiple/rank/list")
    suspend fun getMultipleRankList(
        @Query("rankType") rankType: Int,
        @Query("limit") limit: Int
    ): Resource<MultiStockBean>

    /**
     * All three parameters are required; the body is parsed into a chart-module model type instead
     * of one of the meta data beans.
     */
    @GET("go-stock-diagnosis/api/1/virtual/ddx/info")
    suspend fun getDdxInfo(
        @Query("market") market: String,
        @Query("symbol") symbol: String,
        @Query("tradeDay") tradeDay: Long
    ): Resource<DDXDataBeanModel>

    /**
     * 主力资金
     */
    @GET("go-stock-diagnosis/api/1/virtual/flow/info")
    suspend fun getMainFundInfo(
        @Query("market") market: String,
        @Query("symbol") symbol: String,
        @Query("tradeDay") tradeDay: Long
    ): Resource<MainFundBean>

    /**
     * Same path and netCache header as fetchRecommendStockList, but count defaults to 30 instead
     * of 9 and the result is an Observable of Result; each subscription sends its own request.
     */
    @Headers("netCache:172800")
    @GET("go-stock-diagnosis/api/1/stock/a/hot/search")
    fun getStockList(
        @Query("count") count: Int = 30,
        @Query("removeST") removeST: String = "1"
    ): Observable<Result<MetaRecommendStockBean>>

    /**
     * 资金进出
     */
    @GET("rjhy-capital-index/api/1/flow/snap/single/info")
    suspend fun getFundsDetail(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<FundsDetailBean>

    /**
     * With no arguments this asks for 5 entries with market sh and direct pre; the body is a plain
     * list of Long values.
     */
    @GET("rjhy-market-info/api/1/real/trading/day")
    suspend fun getRealTradingDayList(
        @Query("limit") limit: Int = 5,
        @Query("market") market: String = "sh",
        @Query("direct") direct: String = "pre"
    ): Resource<List<Long>>

    /**
     * Differs from getRealTradingDayList only by path and a default limit of 40; a bare call still
     * sends limit, market and direct.
     */
    @GET("rjhy-market-info/api/1/market/trading/day")
    suspend fun getTradingDayList(
        @Query("limit") limit: Int = 40,
        @Query("market") market: String = "sh",
        @Query("direct") direct: String = "pre"
    ): Resource<List<Long>>

    /**
     * 获取异动解读
     */
    @GET("go-stock-diagnosis/api/1/abnormal/stock/introduce")
    suspend fun getAbnormalStockIntroduce(
        @Query("category") category: String,
        @Query("code") code: String,
        @Query("imageShapeType") imageShapeType: Int
    ): Resource<SymbolShapeBean>

    /**
     * tradingDay is a Long here, while getEduStockRankDetail in LanguageApi takes tradingDay as a
     * nullable String, so values from one do not pass to the other without conversion.
     */
    @GET("rjhy-finance/api/1/stock/limit/up/statistics")
    suspend fun getLimitUpStatistics(
        @Query("tradingDay") tradingDay: Long
    ): Resource<MarketLimitBean>

    /**
     * Lives in the same virtual path family as getDdxInfo and uses the same market-then-symbol
     * order; both values are required.
     */
    @GET("go-stock-diagnosis/api/1/virtual/stock/base/info")
    suspend fun getStockBaseInfo(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<StockBaseInfoData>

    /**
     * 市场情绪
     */
    @GET("rjhy-finance/api/1/market/sentiment/Info")
    suspend fun getPeldaTecInfo(): Resource<PeldaTecInfoBean>

    /**
     * Only code and market are required; source, field and type fall back to their literal
     * defaults, so overriding one, for example field, leaves the other two at their defaults.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/report/index")
    suspend fun getFinanceInfo(
        @Query("code") code: String,
        @Query("market") market: String,
        @Query("source") source: String = "gjzb",
        @Query("field") field: String = "netProfit",
        @Query("type") type: String = "4"
    ): Resource<FinancialReportBean>

    /**
     * Same path as getValueMark; this suspend variant parses the response into ValueScoreBean, so
     * both beans have to match the same response shape.
     */
    @GET("go-stock-diagnosis/api/1/virtual/stock/diagnosis/score")
    suspend fun getValueScore(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<ValueScoreBean>

    /**
     * Same market-then-symbol order as getPeBand; the two calls differ only in path and body type.
     */
    @GET("rjhy-capital-index/api/1/valuation/pe")
    suspend fun getPeData(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<PeData>

    /**
     * category is a String here, unlike the Int rankType and recommendType of the other ranking
     * calls; size is required.
     */
    @GET("rjhy-finance/api/1/stock/limit/list")
    suspend fun getRiseFallList(
        @Query("category") category: String,
        @Query("size") size: Int
    ): Resource<RiseFallBean>

    /**
     * 首页数字人模块
     */
    @GET("rjhy-ai-gateway/api/v3/user/diagnosis/number/value")
    suspend fun fetchHomeDiagnosisPeopleInfo(@Header("chatCode") chatCode: String = AppConfigHelper.language): Resource<HomeDiagnosisPeopleInfo>

    /**
     * limit is passed straight through; the body type is shared with the national, technology and
     * hot-search lists.
     */
    @GET("rjhy-quote-news/api/1/stock/a/performance/hot/list")
    suspend fun getPerformanceHotList(@Query("limit") limit: Int): Resource<MetaRecommendStockBean>

    /**
     * Parameterless like getPeldaTecInfo, but under the sentiment index path and parsed into
     * PeldaTecCardData.
     */
    @GET("rjhy-finance/api/1/market/sentiment/index")
    suspend fun getPeldaTecIndex(): Resource<PeldaTecCardData>

    /**
     * powerType is an Int passed through as a query value; symbol precedes market here, the
     * opposite order from getPeBand.
     */
    @GET("rjhy-capital-index/api/1/index/chip/detail")
    suspend fun getChipDetail(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("powerType") powerType: Int
    ): Resource<MetaChipData>

    /**
     * Same path and query names as getMainFundInfo, but with symbol first and a FundsHistoryResult
     * body; Retrofit writes query parameters in declaration order, so the two URLs differ only in
     * that order.
     */
    @GET("go-stock-diagnosis/api/1/virtual/flow/info")
    suspend fun getFundsHistory(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("tradeDay") tradeDay: Long
    ): Resource<FundsHistoryResult>

    /**
     * startTime and endTime bound the range as Long values; sortType, sortKind, pageNum and
     * pageSize have no defaults, so every call must pick a sort and a page.
     */
    @GET("rjhy-finance/api/1/market/money/effect/sentiment/list")
    suspend fun getPeldaTecList(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("sortType") sortType: String,
        @Query("sortKind") sortKind: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<List<PeldaTecBean>>

    /**
     * Observable twin of getValueScore on the same path; within this interface it alone declares a
     * Content-type header, and failures reach the subscriber's onError rather than being thrown.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("go-stock-diagnosis/api/1/virtual/stock/diagnosis/score")
    fun getValueMark(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Observable<Result<ValueMarkBean>>

    /**
     * APP前端 - 获取晨报分析列表信息
     * @return 晨报分析列表实体类
     */
    @Headers("netCache:172800")
    @GET("rjhy-finance/api/1/market/analysis/list")
    suspend fun getAnalysisList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Resource<MetaAnalysisBean>

    /**
     * 公司研报卡片信息
     */
    @GET("rjhy-quote-news/api/1/stock/a/report/company/card/info")
    suspend fun getReportCompanyCard(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<MetaReportCardBean>

    /**
     * Parameterless; the Resource wraps a bare list of HomeDiagnosisDanmuBean.
     */
    @GET("go-stock-diagnosis/api/1/search/barrage/list")
    suspend fun getHomeDiagnosisDanmuList(): Resource<List<HomeDiagnosisDanmuBean>>

    /**
     * 获取晨报分析列表信息
     */
    @Headers("netCache:172800")
    @GET("rjhy-finance/api/1/market/analysis/list")
    fun getAnalysisObservable(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<Result<MetaAnalysisBean>>

    /**
     * 往事回顾列表
     */
    @Headers("netCache:172800")
    @GET("rjhy-finance/api/1/today/in/history/list")
    suspend fun getTodayInHistoryList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Resource<MetaEventBean>

    /**
     * Takes symbol then market and returns IndustryEarningsRank from the httpprovidermeta package
     * rather than one of the meta data beans.
     */
    @GET("rjhy-quote-news/api/1/stock/a/basic/eps/rank")
    suspend fun getEpsRank(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<IndustryEarningsRank>

    /**
     * The three String parameters are nullable, and any that is null is left out of the URL;
     * offset is a required Int and is always sent.
     */
    @GET("rjhy-capital-index/api/1/north/net/flow/history")
    suspend fun getNorthNetFlowHistory(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?,
        @Query("period") period: String?,
        @Query("offset") offset: Int
    ): Resource<NorthboundNetFlowData>

    /**
     * Parameterless single-object call; getTodayInHistoryList pages the related list with page and
     * limit.
     */
    @GET("rjhy-finance/api/1/today/in/history")
    suspend fun getHistoryToday(): Resource<HistoryToday>

    /**
     * Retrofit does not care about annotation order; the netCache header and the defaults of 30
     * and 1 match getStockList, but the path differs and the body is a bare item list.
     */
    @GET("go-stock-diagnosis/api/1/stock/a/hot/abnormal/search")
    @Headers("netCache:172800")
    suspend fun getHotStockListWithAbnormal(
        @Query("count") count: Int = 30,
        @Query("removeST") removeST: String = "1"
    ): Resource<List<MetaRecommendStockBeanItem>>

    /**
     * Same five parameters as getFinanceMessageList on a separate path, returning a bare list of
     * FinanceMessageBean instead of a FinanceMessageResult wrapper.
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/list/ai")
    suspend fun getFinanceMessageListAi(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sentimentLabel") sentimentLabel: Int
    ): Resource<List<FinanceMessageBean>>

    /**
     * Takes symbol then market, like getFundsDetail and getChipDetail, and parses the body into
     * MetaPopularityBean.
     */
    @GET("rjhy-capital-index/api/1/popularity/indicator/min")
    suspend fun getPopularityIndicator(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<MetaPopularityBean>

    /**
     * Takes market then symbol and returns a bare list of MarginFinanceBean rows.
     */
    @GET("rjhy-finance/api/1/stock/quote/rzrq/list")
    suspend fun getMarginFinanceList(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<List<MarginFinanceBean>>
}
