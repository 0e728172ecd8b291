/*
 * Declares Retrofit endpoints for dragon-tiger rankings, chart data, handicap tags, trading days,
 * sales records and per-stock abnormal details. The ranking methods return RxJava 2 Observables of
 * Result; the ones from checkDtBusiDtRecord on are suspend functions returning a nullable Result.
 * Several rankings share a path and differ only in the optional parameters they send and the item
 * type RankingBean is parsed into.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovider.data.quote.TormeVanChartBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import com.sina.ggt.httpprovider.data.dragon.DtBklikeData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtRecordData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import com.sina.ggt.httpprovidermeta.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.Handicap
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovidermeta.data.quote.StockItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DragonTigerApi {

    /**
     * Takes no parameters. The leading slash makes this path resolve from the host root and
     * discards any path segment of the base URL, and the same holds for every /capital and
     * /finance path here.
     */
    @GET(value = "/capital/api/1/dragons/tiger/line/data")
    fun fetchDtTormeVanChart(): Observable<Result<List<TormeVanChartBean>>>

    /**
     * Same endpoint as fetchTorteTia, but never sends tradeDay or repeat.
     */
    @GET(value = "/capital/api/1/dragons/tiger/stock/kind/list")
    fun fetchDtDishStockTorteTia(
        @Query("sortType") sortType: String?, @Query("sortField") fieldName: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("kindCode") kind: Int
    ): Observable<Result<RankingBean<FloatingItem>>>

    /**
     * Hits the same path as fetchAllRankData but never sends repeat, and parses items as
     * FloatingItem instead of StockItem; a null tradeDay is left out of the query.
     */
    @GET(value = "/capital/api/1/dragons/tiger/stock/flow/list")
    fun fetchDtDishAllRankData(
        @Query("sortType") sortType: String?, @Query("sortField") fieldName: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("tradeDay") tradeDay: Long?
    ): Observable<Result<RankingBean<FloatingItem>>>

    /**
     * The category is non-null and always sent; sortType, sortField and tradeDay are dropped from
     * the query when null.
     */
    @GET(value = "/capital/api/1/dragons/tiger/sales/rank/list")
    fun fetchSecurityList(
        @Query("sortType") sortType: String?,
        @Query("sortField") fieldName: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("category") category: String,
        @Query("tradeDay") tradeDay: Long?
    ): Observable<Result<RankingBean<SecurityItem>>>

    /**
     * Adds the optional repeat parameter to the stock flow query. With tradeDay and repeat both
     * null, the URL matches fetchDtDishAllRankData with a null tradeDay, though the items parse as
     * StockItem.
     */
    @GET(value = "/capital/api/1/dragons/tiger/stock/flow/list")
    fun fetchAllRankData(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tradeDay") tradeDay: Long?,
        @Query("repeat") repeat: Int?
    ): Observable<Result<RankingBean<StockItem>>>

    /**
     * Unlike the ranking methods, the sort fields and plateCode are non-null and always sent; only
     * tradeDay is optional. The path adds a details segment to the one
     * fetchIndustryConceptRankingData uses.
     */
    @GET(value = "/capital/api/1/dragons/tiger/details/hy/gn/list")
    fun fetchDtIndustryConceptDetailData(
        @Query("sortType") sortType: String,
        @Query("sortField") sortField: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("plateCode") plateCode: String,
        @Query("tradeDay") tradeDay: Long?
    ): Observable<Result<RankingBean<StockItem>>>

    /**
     * The kindCode is a non-null Int, so every request carries it alongside the optional sort and
     * tradeDay values.
     */
    @GET(value = "/capital/api/1/dragons/tiger/hy/gn/list")
    fun fetchIndustryConceptRankingData(
        @Query("sortType") sortType: String?, @Query("sortField") fieldName: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("tradeDay") tradeDay: Long?, @Query("kindCode") kindCode: Int
    ): Observable<Result<RankingBean<ICRankingItemBean>>>

    /**
     * Same path and item type as fetchDtDishStockTorteTia; with tradeDay and repeat both null, the
     * two build identical requests.
     */
    @GET(value = "/capital/api/1/dragons/tiger/stock/kind/list")
    fun fetchTorteTia(
        @Query("sortType") sortType: String?, @Query("sortField") fieldName: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("kindCode") kindCode: Int, @Query("tradeDay") tradeDay: Long?,
        @Query("repeat") repeat: Int?
    ): Observable<Result<RankingBean<FloatingItem>>>

    /**
     * Both parameters are nullable, so a call with nulls sends no market or symbol at all.
     */
    @GET(value = "/finance/api/1/stock/quote/handicap/tag")
    fun fetchHandicapLabel(
        @Query("market") market: String?,
        @Query("symbol") symbol: String?
    ): Observable<Result<Handicap>>

    /**
     * Has no leading slash, so it resolves under the base URL's path; the limit is a non-null Int
     * and always sent.
     */
    @GET("market/api/1/market/trading/day")
    fun fetchTradingDaysWithLimit(@Query("market") market: String?,
                                  @Query("direct") direct: String?,
                                  @Query("limit") limit: Int): Observable<Result<List<Long>>>


    /**
     * From here on the methods are suspend functions. Retrofit returns the decoded body directly
     * and throws HttpException on a non-2xx status, and the nullable return type lets a null body
     * come back as null instead of failing.
     */
    @GET("capital/api/1/dragons/tiger/sales/record")
    suspend fun checkDtBusiDtRecord(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<DtBusiDtRecordData>?

    @GET("capital/api/1/dragons/tiger/sales/basic")
    suspend fun getDtBusiDtBasic(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<DtBusiDtBasicData>?

    @GET("capital/api/1/dragons/tiger/sales/stock/preference")
    suspend fun getDtBusiDtStocklike(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("period") period: Int?,
            @Query("sortField") sortField: String?,
            @Query("sortType") sortType: String?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: String?
    ): Result<List<DtStocklikeData>>?

    @GET("capital/api/1/dragons/tiger/sales/sector/preference")
    suspend fun getDtBusiDtBklike(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("statType") statType: String?,
            @Query("period") period: Int?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: String?
    ): Result<DtBklikeData>?


    @GET("capital/api/1/dragons/tiger/sales/history/net")
    suspend fun getDtBusiDtHistTrend(
            @Query("code") code: String?,
            @Query("category") category: String?
    ): Result<List<BuySellTrendData>>?


    @GET("capital/api/1/dragons/tiger/sales/operate/details")
    suspend fun getDtBusiDtDetail(
            @Query("code") code: String?, @Query("category") category: String?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?
    ): Result<List<DtDetailData>>?

    /**
     * 获取龙虎榜个股异动详情
     */
    @GET("capital/api/1/dragons/tiger/stock/abnormal/detail")
    suspend fun queryOnTheListInfo(@Query("symbol") symbol: String?,
                                    @Query("market") market: String?,
                                    @Query("tradeDay") tradeDay: Long?): Result<IndividualDragonDataList>?

    /**
     * 获取龙虎榜个股K线图
     */
    @GET("capital/api/1/dragons/tiger/stock/kline/list")
    suspend fun getKlineHistoryList(@Query("symbol") symbol: String?,
                             @Query("market") market: String?,
                             @Query("abnormalType") abnormalType: Int?,
                             @Query("startTime") startTime: Long?,
                             @Query("endTime") endTime: Long?): Result<List<DragonQuote>>?

    /**
     * 获取龙虎榜个股历史上榜
     */
    @GET("capital/api/1/dragons/tiger/stock/calendar/list")
    suspend fun queryDragonHistoryList(@Query("symbol") symbol: String?,
                                                      @Query("market") market: String?): Result<List<Long>>?
}
