package com.sina.ggt.httpprovider

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import com.sina.ggt.httpprovider.data.dragon.DtBklikeData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtRecordData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData
import com.sina.ggt.httpprovider.data.quote.TormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.Handicap
import com.sina.ggt.httpprovider.data.quote.TorteTiaIntroduceData
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.StockItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 龙虎榜
 */

interface DragonTigerApi {

    /**
     * 龙虎榜-行业概念
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/hy/gn/list")
    fun fetchIndustryConceptRankingData(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("kindCode") kindCode: Int): Observable<Result<RankingBean<ICRankingItemBean>>>


    /**
     * 龙虎榜-游资
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kind/list")
    fun fetchTorteTia(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("kindCode") kindCode: Int,
        @Query("tradeDay") tradeDay: Long?,
        @Query("repeat") repeat: Int?): Observable<Result<RankingBean<FloatingItem>>>

    /**
     * 龙虎榜-营业点
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/rank/list")
    fun fetchSecurityList(
            @Query("sortType") sortType: String?,
            @Query("sortField") sortField: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("category") category: String,
            @Query("tradeDay") tradeDay: Long?,
            @Query("stockSize") stockSize: Int): Observable<Result<RankingBean<SecurityItem>>>


    /**
     * 获取龙虎榜-机构 列表数据
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/inst/details")
    suspend fun fetchInstitutionListData(
            @Query("tradingDay") tradingDay: Long?): Resource<SecurityItem>

    /**
     * 盘口-龙虎榜
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap/tag")
    fun fetchHandicapLabel(
            @Query("market") market: String?,
            @Query("symbol") symbol: String?): Observable<Result<Handicap>>

    /**
     * 龙虎榜(机构)--交易日接口
     */
    @GET("rjhy-market-info/api/1/market/trading/day")
    fun fetchTradingDaysWithLimit(
        @Query("market") market: String?,
        @Query("direct") direct: String?,
        @Query("limit") limit: Int): Observable<Result<MutableList<Long>>>

    /**
     * 龙虎榜(行业/概念)-交易日接口
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/calendar/list")
    suspend fun queryDragonHistoryList(@Query("symbol")symbol:String?,
                                       @Query("market")market:String?): Result<MutableList<Long>>?

    /**
     * 龙虎榜(行业/概念)-上榜原因接口
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/abnormal/detail")
    suspend fun queryOnTheListInfo(@Query("symbol")symbol:String?,
                                   @Query("market")market:String?,
                                   @Query("tradeDay")tradeDay:Long?): Result<IndividualDragonDataList>?

    /**
     * 龙虎榜(行业/概念)-K线接口
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kline/list")
    suspend fun getKlineHistoryList(@Query("symbol")symbol:String?,
                                    @Query("market")market:String?,
                                    @Query("abnormalType")abnormalType:Int?,
                                    @Query("startTime")startTime:Long?,
                                    @Query("endTime")endTime:Long?): Result<MutableList<DragonQuote>>?


    /**
     * 游资抄作
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/details/hy/gn/list")
    fun fetchIndustryConceptDetailData(
            @Query("sortType") sortType: String,
            @Query("sortField") sortField: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("plateCode") plateCode: String,
            @Query("tradeDay") tradeDay: Long?): Observable<Result<RankingBean<StockItem>>>

    /**
     * 游资抄作-游资切换列表
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kind/list")
    fun fetchDtDishStockTorteTia(
            @Query("sortType") sortType: String?,  //排序类型 asc 升序，  desc 降序
            @Query("sortField") sortField: String?,//排序字段
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("kindCode") kindCode: Int): Observable<Result<RankingBean<FloatingItem>>>

    /**
     * 游资抄作-切换游资净买额趋势图
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/line/data")
    fun fetchDtTormeVanChart(): Observable<Result<List<TormeVanChartBean>>>


    /**
     * 游资抄作-切换游资 股票排序
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    fun fetchDtDishAllRankData(
            @Query("sortType") sortType: String?,  //排序类型 asc 升序，  desc 降序
            @Query("sortField") sortField: String?,//排序字段
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?): Observable<Result<RankingBean<FloatingItem>>>


    /**
     * 游资抄作-股票排序
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    fun fetchAllRankData(
            @Query("sortType") sortType: String?,  //排序类型 asc 升序，  desc 降序
            @Query("sortField") sortField: String?,//排序字段
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("tradeDay") tradeDay: Long?,
            @Query("repeat")repeat:Int?): Observable<Result<RankingBean<StockItem>>>

    /**
     * 游资信息-营业部信息查询
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/basic")
    suspend fun fetchBasicInfoData(
            @Query("code") code: String?,
            @Query("category") category: String?): Resource<DtBusiDtBasicData>

    /**
     * 游资信息-现金动向查询
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/history/net")
    suspend fun fetchNetTrendTrend(
            @Query("code") code: String?,
            @Query("category") category: String?): Resource<List<BuySellTrendData>>

    /**
     * 游资信息-营业部记录
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/record")
    suspend fun checkDtBusiDtRecord(
            @Query("code") code: String?,
            @Query("category") category: String?): Result<DtBusiDtRecordData>?

    /**
     * 游资信息-游资信息查询_营业部
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/basic")
    suspend fun getDtBusiDtBasic(
             @Query("code") code: String?,
             @Query("category") category: String?): Result<DtBusiDtBasicData>?

    /**
     * 游资信息-现金动向_营业部
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/history/net")
    suspend fun getDtBusiDtHistTrend(
            @Query("code") code: String?,
            @Query("category") category: String?): Result<List<BuySellTrendData>>?

    /**
     * 游资信息-操作痕迹_营业部
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/operate/details")
    suspend fun getDtBusiDtDetail(
            @Query("code") code: String?,
            @Query("category") category: String?,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: Int?): Result<List<DtDetailData>>?

    /**
     * 游资信息-操作痕迹_营业部（资产新增需求）
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/operate/details")
    suspend fun getOperationDetail(
        @Query("code") code: String?,
        @Query("category") category: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("period") period: Int?): Resource<List<DtDetailData>>

    /**
     * 游资信息-买卖偏好_营业部
     * */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/stock/preference")
    suspend fun getDtBusiDtStocklike(
        @Query("code") code: String?,
        @Query("category") category: String?,
        @Query("period") period: Int?,
        @Query("sortField") sortField: String?,
        @Query("sortType") sortType: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String?): Result<List<DtStocklikeData>>?

    /**
     * 游资信息-题材偏好_营业部
     * */
    @GET("rjhy-capital-index/api/1/dragons/tiger/sales/sector/preference")
    suspend fun getDtBusiDtBklike(
        @Query("code") code: String?,
        @Query("category") category: String?,
        @Query("statType") statType: String?,
        @Query("period") period: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String?): Result<DtBklikeData>?

    /**
     * 游资列表
     * */
    @GET("rjhy-capital-index/api/1/dragons/tiger/gang/list")
    suspend fun getTorteTiaList(
        @Query("pageNo")pageNo: Int?=1,
        @Query("pageSize")pageSize: Int?=20
    ):Resource<List<TorteTiaIntroduceData>>

}
