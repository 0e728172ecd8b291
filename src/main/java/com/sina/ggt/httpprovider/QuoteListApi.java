/*
 * Declares Retrofit calls for market data: commodity lists, stock pools, hot plates and hot
 * stocks, rankings by market and board, ETF data, limit-up genes, sector details, search,
 * fund-flow figures, index components, trading days, research reports, stock news, financial
 * reports, themes and quote alarms. Each method turns its arguments into one GET query, one
 * form-encoded POST, or one POST whose body is a bean or a prebuilt RequestBody. It returns an
 * Observable that sends the request on subscribe. The methods keep no shared state. Response
 * envelopes vary between Result, FdResult, SinaResult and bare result types, so each caller must
 * read the envelope its method declares.
 */
package com.sina.ggt.httpprovider;

import com.lorneza.data.result.ComexListResult;
import com.lorneza.data.result.FdResult;
import com.sina.ggt.httpprovidermeta.data.DkStock;
import com.sina.ggt.httpprovidermeta.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.GGRankGemResult;
import com.sina.ggt.httpprovider.data.GGRankMainResult;
import com.sina.ggt.httpprovider.data.GGRankResult;
import com.sina.ggt.httpprovider.data.GMHotPlateResult;
import com.sina.ggt.httpprovider.data.GMHotPlateSubResult;
import com.sina.ggt.httpprovider.data.GMHotStockResult;
import com.sina.ggt.httpprovider.data.GZStockResult;
import com.sina.ggt.httpprovider.data.HSHotRankQuote;
import com.sina.ggt.httpprovidermeta.data.HotStock;
import com.sina.ggt.httpprovider.data.MGETFDetailResult;
import com.sina.ggt.httpprovider.data.MGETFResult;
import com.sina.ggt.httpprovider.data.MGRankPageResult;
import com.sina.ggt.httpprovider.data.MGRankResult;
import com.sina.ggt.httpprovidermeta.data.OldSearchResult;
import com.sina.ggt.httpprovider.data.OverviewDistribution;
import com.sina.ggt.httpprovidermeta.data.ProfitStock;
import com.sina.ggt.httpprovidermeta.data.QuantificatHistoryData;
import com.sina.ggt.httpprovidermeta.data.Quantificate;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.SectorDetail;
import com.sina.ggt.httpprovidermeta.data.SinaResult;
import com.sina.ggt.httpprovider.data.SpecialStockPool;
import com.soltetec.socket.stock.data.ThemeStock;
import com.sina.ggt.httpprovider.data.TodayPosition;
import com.sina.ggt.httpprovider.data.UsIndexComponentResult;
import com.sina.ggt.httpprovider.data.ZTGeneData;
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult;
import com.sina.ggt.httpprovider.data.optional.ResearchReportRequestBean;
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowRequestBean;
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean;
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockDataV2;
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockResultV2;
import com.belromex.stock.fund.data.CapitalAnalysis;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;
import com.belromex.stock.finance.data.LibHsFinancialBusinessYear;
import com.belromex.stock.finance.data.LibHsFinancialReportResult;
import com.belromex.stock.finance.data.LibHsFinancialResult;
import com.sina.ggt.httpprovider.data.quote.HsFundResult;
import app.quote.util2.ListResponse;
import com.sina.ggt.httpprovider.data.quote.NewsDeliver;
import com.belromex.list.data.ReportProfitInfo;
import com.belromex.list.data.ReportRatingInfo;
import com.belromex.list.data.ResearchReportListInfo;
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo;
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo;
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock;
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicUpDownInfo;
import com.sina.ggt.httpprovidermeta.data.report.ResearchReportNuggetInfo;
import com.sina.ggt.httpprovider.data.search.SearchResult;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the path of the base URL given
 * when the interface is created. Only getComexList and search send a token; the rest carry no
 * credentials in their parameters. Primitive int paging or sort arguments are always sent, even as
 * zero. Boxed Integer, Long and String arguments are dropped from the request when null.
 * getFiveDaysFundInfo reads into a LinkedHashMap, so its entries keep the order in which they were
 * inserted while the body was parsed.
 */
public interface QuoteListApi {

    /**
     * @param symbol type:String
     *               name:symbol
     *               description:"sz000001"
     *               <p>
     *               <p>
     *               type:String
     *               name:exchange
     *               description:"sz"
     */
    @GET("api/1/stock/quote/comexList")
    rx.Observable<FdResult<ComexListResult>> getComexList(@Query("token") String token, @Query("symbol") String symbol,
            @Query("exchange") String exchange);

    /**
     * 选股池详情
     */
    @GET("api/1/stock/selectA/one")
    rx.Observable<Result<SpecialStockPool>> getASelectStockDetailList(@Query("rateType") String rateType, @Query("type") int type);

    /**
     * 选股池列表
     */
    @GET("api/1/stock/selectA")
    rx.Observable<Result<List<SpecialStockPool>>> getASelectStockPoolList();

    /**
     * 获取热门板块列表
     *
     * @return Observable
     */
    @GET("api/1/stock/quotes/getHotBK")
    rx.Observable<Result<GMHotPlateResult>> getGMHotPlate(@Query("type") int type);

    /**
     * 获取热门股列表
     *
     * @param type boardType 板块类型	   int	m-股票型 k-科创板;m-美股	美股
     * @param code code 板块代码 ，boardType 为m时为美股的板块代码 等于为k时 科创用k3 创业板用c3
     */
    @GET("api/1/stock/quotes/getBoardStocks")
    rx.Observable<Result<GMHotPlateSubResult>> getGMHotPlateSub(@Query("type") int type, @Query("code") String code);

    /**
     * 获取热门股列表
     *
     * @return Observable
     */
    @GET("api/1/stock/quotes/getHotStocks")
    rx.Observable<Result<GMHotStockResult>> getGMHotStock(@Query("type") int type);

    /**
     * 资金驻扎
     *
     * @param code
     * @param sort
     */
    @GET("api/1/stock/quotes/getRjhyBack")
    rx.Observable<Result<GZStockResult>> getGZStock(@Query("code") String code, @Query("sort") int sort);

    /**
     * @return Observable
     */
    @GET("api/1/stock/quotes/getHKQuoteRank")
    rx.Observable<Result<GGRankResult>> getGGStockRank();

    /**
     * @param boardType m-股票型 k-科创板	美股
     * @param sort      美股全球精选-参与榜单-默认参与:1 -不参与:2  港股全球精选-参与榜单-默认参与:1 -不参与:2  港股-新股动态:ep-换手:t、涨跌幅:pcpc-振幅:a、资金流入:z、市盈:pe、总市值:t
     * @param pageNo
     * @param pageSize
     */
    @GET("api/1/stock/quotes/getQuoteRankPage")
    rx.Observable<MGRankPageResult> getMGStockRankPage(@Query("market") String boardType,
            @Query("sort") String sort,
            @Query("asc") int asc,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);


    /**
     * GET returning a GGRankGemResult directly rather than inside Result. The Java parameter
     * nodeId is sent under the query key node. Paging uses page and num rather than the pageNo and
     * pageSize keys of getMGStockRankPage. asc, page and num are primitive ints and so always
     * appear in the query, while a null nodeId or sort is omitted.
     */
    @GET("api/1/stock/quotes/getHKGemBoardRank")
    rx.Observable<GGRankGemResult> getHKGemBoardRank(@Query("node") String nodeId, @Query("sort") String sort,
            @Query("asc") int asc, @Query("page") int page,
            @Query("num") int num);

    /**
     * @param type
     * @param page
     * @param num
     */
    @GET("api/1/stock/quotes/getHKMainBoardRank")
    rx.Observable<GGRankMainResult> getHKMainBoardRank(@Query("type") String type,
            @Query("page") int page, @Query("num") int num);


    /**
     * Takes no arguments, so nothing in the request selects what the ranking contains. The payload
     * arrives as an MGRankResult inside Result, unlike the paged getMGStockRankPage, which returns
     * its own result type.
     */
    @GET("api/1/stock/quotes/getQuoteRank")
    rx.Observable<Result<MGRankResult>> getMGStockRank();


    /**
     * Sends applicationCode and category as query values. A null value is dropped from the URL
     * rather than sent empty, so a call with both null requests the bare path.
     */
    @GET("api/1/stock/quotes/getETFBK")
    rx.Observable<Result<MGETFResult>> getMGETF(@Query("applicationCode") String applicationCode, @Query("category") String category);

    /**
     * Detail lookup keyed by the code query value; the response is an MGETFDetailResult inside
     * Result.
     */
    @GET("api/1/stock/quotes/getQuoteETFDetail")
    rx.Observable<Result<MGETFDetailResult>> getMGETFDetail(@Query("code") String code);

    /**
     * 获取热度靠前股票列表
     *
     * @param sort     全局股票热度排序,默认值:popularity（可选，只支持popularity),    柯创板股票热度排序,默认值:popularity（可选，只支持popularity）, 美股全球精选-热度:popularity-涨跌幅:pcp-新股:ns-点赞:tps, 港股全球精选-地图:ap-涨跌幅:pcp-新股:ns 不填默认随机,港股-推荐:-新股:ns-领涨领跌:pscp-点赞:tps
     * @param asc      排序方式 0降序 1升序,
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    @GET("api/1/stock/hotRank")
    rx.Observable<Result<List<HSHotRankQuote>>> getHSHotRank(@Query("sort") String sort, @Query("asc") int asc,
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 涨停基因
     *
     * @param symbol
     * @param market
     */
    @GET("api/1/stock/quote/gene")
    rx.Observable<Result<ZTGeneData>> queryZTGene(@Query("market") String market,
            @Query("symbol") String symbol);

    /**
     * 行业板块详情数据
     *
     * @param board_id String boardId:行业板块或概念板块ID
     */
    @GET("api/1/stock/board/stocks")
    rx.Observable<Result<SectorDetail>> querySectorDetail(@Query("boardId") String board_id);

    @FormUrlEncoded
    @POST("api/1/stock/quote/search")
    rx.Observable<OldSearchResult> search(@Field("token") String token,
            @Field("keyword") String keyword,
            @Field("enable_index") int enableIndex,
            @Field("search_derivative") int searchDerivative);

    /**
     * whfl, zjlr and dtqs are primitive ints and always sent. getMultiaspectHotStockList takes the
     * same three as boxed Integers that drop out when null, and it also pages with pageNo and
     * pageSize on the GetDKStockList path. getDKStocksList hits that same path with paging only,
     * so a getMultiaspectHotStockList call with all three null sends the same query.
     */
    @GET("api/1/stock/GetFilteredStock50List")
    rx.Observable<Result<List<HotStock>>> getStockFilterList(@Query("whfl") int whfl,
            @Query("zjlr") int zjlr,
            @Query("dtqs") int dtqs);


    /**
     * No arguments; returns HotStock items wrapped in Result, the same element type that
     * getStockFilterList returns for its filtered variant.
     */
    @GET("api/1/stock/GetStock50List")
    rx.Observable<Result<List<HotStock>>> getStock50List();


    /**
     * The response is a SinaResult around one ProfitStock rather than a Result around a list, so
     * callers read a different envelope than for getStock50List despite the similar path.
     */
    @GET("api/1/stock/getStock50Free")
    rx.Observable<SinaResult<ProfitStock>> getStock50FreeList();

    /**
     * 多棱镜-筛选
     */
    @GET("api/1/stock/GetDKStockList")
    rx.Observable<Result<List<DkStock>>> getMultiaspectHotStockList(@Query("whfl") Integer whfl, @Query("zjlr") Integer zjlr, @Query("dtqs") Integer dtqs,
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 多棱镜-列表
     */
    @GET("api/1/stock/GetDKStockList")
    rx.Observable<Result<List<DkStock>>> getDKStocksList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("api/1/stock/quotes/getStockNDayFinance")
    rx.Observable<HsFundResult> getHsFund(@Body RequestBody body);

    /**
     * No arguments; returns a Result holding a list of QuantificatHistoryData, with one request
     * per subscription.
     */
    @GET("api/1/stock/GetStockTrendPublic")
    rx.Observable<Result<List<QuantificatHistoryData>>> getQuantificatHistory();

    /**
     * No arguments; unlike getQuantificatHistory, it returns a single Quantificate object inside
     * Result rather than a list.
     */
    @GET("api/1/stock/GetWeekStocksPool")
    rx.Observable<Result<Quantificate>> getQuantificateDatas();

    /**
     * 大盘环境
     */
    @GET("api/1/stock/quote/caixun/market/waveDistribution")
    rx.Observable<Result<OverviewDistribution>> getOverviewDistribution();

    /**
     * 指数组成部分
     *
     * @param symbol
     * @param order
     * @param pageNo
     * @param pageSize
     */
    @GET("api/1/stock/quotes/getComponent")
    rx.Observable<UsIndexComponentResult> getUSIndexComponent(@Query("symbol") String symbol,
            @Query("asc") int order,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 获取当前5日资金流向
     *
     * @param symbol
     */
    @GET("api/1/stock/quotes/getLv2Day5Info")
    rx.Observable<SinaResult<LinkedHashMap<String, FundDetailInfo>>> getFiveDaysFundInfo(@Query("symbol") String symbol);

    /**
     * 获取当前交易日资金流向
     *
     * @param symbol
     */
    @GET("api/1/stock/quotes/getLv2AdayInfo")
    rx.Observable<SinaResult<FundDetailInfo>> getRecentFundInfo(@Query("symbol") String symbol);

    /**
     * 获取当前交易日资金流向
     *
     * @param symbol
     */
    @GET("api/1/stock/quotes/getLv2AdayMin")
    rx.Observable<Result<FundDetailInfo>> getRecentFundGatherInfo(@Query("symbol") String symbol);


    /**
     * 查询解禁信息
     */
    @GET("api/1/searchshsz")
    rx.Observable<Result<SearchResult>> queryBuyResult(@Query("types") String types, @Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 首页沪港深开关状态
     */
    @GET("api/1/stock/hotstockgold")
    rx.Observable<Result<TodayPosition>> getTodayPosition();

    /**
     * Returns RxJava's Observable rather than rx.Observable, so it relies on the RxJava2 call
     * adapter. limit is a primitive int and always sent, while a null market is dropped.
     */
    @GET("api/1/stock/tradingdays")
    Observable<Result<List<Long>>> getTradingDays(@Query("market") String market, @Query("limit") int limit);


    /**
     * 获取热门推荐列表
     *
     * @param types
     * @param num
     */
    @FormUrlEncoded
    @POST("api/1/stock/quotes/getRandomStocks/v2")
    rx.Observable<HotStockResultV2<HotStockDataV2>> fetchHotStock(
            @Field("exclusion") String types,
            @Field("num") Integer num);

    /**
     * 研报新闻
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("api/1/report/news/info")
    rx.Observable<Result<List<ResearchReportNuggetInfo>>> getLatestReportList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 晨会早报
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("api/1/report/morning/info")
    rx.Observable<Result<List<ResearchReportNuggetInfo>>> getDailyMeetingList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 研报套利空间
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("api/1/report/straddle/info")
    rx.Observable<Result<List<ResearchReportNuggetInfo>>> getArbitrageSpaceList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 研报舆情
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("api/1/report/sentiment/info")
    rx.Observable<Result<List<ResearchReportNuggetInfo>>> getReportEmotionList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 研报列表
     *
     * @param symbol   股票代码
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("api/1/report/news/one")
    rx.Observable<Result<List<ResearchReportListInfo>>> getResearchReportList(@Query("symbol") String symbol,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 股票新闻
     *
     * @param market   市场 HK A US
     * @param symbol   股票代码
     * @param pageNo   页码
     * @param pageSize 条数
     * @param types
     */
    @GET("api/1/stock/articlesv2")
    rx.Observable<Result<ListResponse<HkUsQuoteNews>>> getNewsList(@Query("market") String market,
            @Query("symbol") String symbol,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("types") String types);

    /**
     * 新闻在线传递
     *
     * @param stocks 股票代码
     */
    @GET("api/1/stock/quote/scrollbar")
    rx.Observable<Result<List<NewsDeliver>>> getNewsDeliver(@Query("stocks") String stocks);

    /**
     * 沪深指数
     */
    @GET("api/1/stock/quote/finance/report")
    rx.Observable<LibHsFinancialResult> getHsFinance(@Query("market") String market, @Query("code") String code);

    /**
     * 沪深指数历史数据
     */
    @GET("api/1/stock/quote/finance/report/index")
    rx.Observable<LibHsFinancialReportResult> getHsFinanceReport(@Query("market") String market,
            @Query("code") String code,
            @Query("source") String source,
            @Query("field") String field,
            @Query("type") int type);

    /**
     * 沪深指数  历史财报年份
     */
    @GET("api/1/stock/quote/finance/report/businessYear")
    rx.Observable<Result<List<LibHsFinancialBusinessYear>>> getHsFinanceYear(@Query("market") String market, @Query("code") String code);


    /**
     * 资金分页
     *
     * @param market
     * @param exchange
     * @param symbol
     */
    @GET("api/1/stock/quotes/capitalAnalysis")
    rx.Observable<Result<CapitalAnalysis>> getHkUsFund(@Query("market") String market,
            @Query("exchange") String exchange,
            @Query("symbol") String symbol);

    /**
     * 获取等级分布
     */
    @GET("api/1/report/rating/info")
    rx.Observable<Result<List<ReportRatingInfo>>> getReportRatingInfo(@Query("symbol") String symbol);

    /**
     * 获取净利润预测
     *
     * @param symbol 股票代码
     */
    @GET("api/1/stock/a/report/profit")
    rx.Observable<Result<List<ReportProfitInfo>>> getReportProfitInfo(@Query("symbol") String symbol);

    /**
     * 获取主题最新一条新闻
     */
    @GET("api/1/theme/news")
    rx.Observable<Result<List<HotTopicDetailNewsInfo>>> getThemeNewsList(@Query("themeId") String themeId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 获取主题涨跌信息  取当天的用掘金模型层
     */
    @GET("api/1/theme/updown/info")
    rx.Observable<Result<HotTopicUpDownInfo>> getThemeUpDownInfo(@Query("themeId") String themeId);

    /**
     * 主题列表
     */
    @GET("api/1/theme")
    rx.Observable<Result<List<HotTopicListInfo>>> getThemeList(@Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 主题详情
     */
    @GET("api/1/theme/id")
    rx.Observable<Result<HotTopicListInfo>> getThemeDetail(@Query("themeId") String themeId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 主题个股列表
     */
    @GET("api/1/theme/stock/info")
    rx.Observable<Result<List<HotTopicStock>>> getThemeStockList(@Query("themeId") String themeId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 新版主题样式
     */
    @GET("api/2/stock/quotes/getThemesStocks")
    rx.Observable<SinaResult<List<ThemeStock>>> getThemesStocks(@Query("themeId") String themeId);

    /**
     * from, to, limit and ruleType are all primitives, so each is always present in the query, and
     * a zero is sent as 0 rather than omitted. No token or paging key is sent, so only these four
     * values shape the request.
     */
    @GET("api/1/stock/quote/getalarms")
    rx.Observable<Result<List<QuoteAlarm>>> getQuoteAlarms(@Query("from") long from, @Query("to") long to, @Query("limit") int limit, @Query("ruleType") int ruleType);

    /**
     * POST whose OptionalFundFlowRequestBean is turned into the request body by the converter
     * registered on the Retrofit instance. If no body converter handles this type, Retrofit fails
     * when the method is first used. The reply is a list of OptionalFundFlowResponseBean inside
     * Result.
     */
    @POST("api/1/stock/quote/queryOptionalStockFinanceRank")
    rx.Observable<Result<List<OptionalFundFlowResponseBean>>> getOptionalFundFlow(@Body OptionalFundFlowRequestBean body);

    /**
     * Same pattern as getOptionalFundFlow: a ResearchReportRequestBean is converted into the
     * request body without form encoding, and the reply is a list of ResearchReportListResult
     * inside Result.
     */
    @POST("api/1/report/news")
    rx.Observable<Result<List<ResearchReportListResult>>> getOptionalResearchReportList(@Body ResearchReportRequestBean body);

}
