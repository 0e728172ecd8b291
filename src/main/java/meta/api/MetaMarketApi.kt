/*
 * Reads broad-market data: previous-day minute volume, real-time northbound net flow, dragon-tiger
 * stock lists by flow or by kind, up/down counts, plate block ranking and dragon-tiger line data.
 * Each method is a suspend Retrofit call returning Resource. Retrofit omits null query values, so
 * the nullable parameters sortType, sortField, repeat, sector and tradingDay drop out of the URL
 * when they are null. The parameters pageNum, pageSize and kindCode are always sent.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MarketVolume
import com.soltetec.meta.data.MetaDragonTigerData
import com.soltetec.meta.data.MetaOverviewDistribution
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.data.PlateRankRequestData
import com.soltetec.meta.data.PlateStockInfo
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 大盘行情接口
 */
interface MetaMarketApi {
    // 获取上一交易日分时成交量
    @GET("rjhy-finance/api/1/market/previous/trading/min/volume/Info")
    suspend fun queryPreviousTradingVolume(): Resource<MarketVolume>

    // 获取北向净流入数据（实时）
    @GET("rjhy-capital-index/api/1/north/net/flow/real")
    @Headers("Content-Type: application/json")
    suspend fun queryNorthNetFlow(): Resource<NetFlowRealData>

    // 查询龙虎榜游资股票列表
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    suspend fun queryDragonTigerStockFlow(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("repeat") repeat: Int?,
    ): Resource<RankingBean<FloatingItem>>

    // 查询游资股票-按题材分类
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/kind/list")
    suspend fun queryDragonTigerStockKind(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("kindCode") kindCode: Int,
        @Query("repeat") repeat: Int?,
    ): Resource<RankingBean<FloatingItem>>

    // 获取市场的涨跌家数
    @GET("rjhy-finance/api/1/stock/up/down/distributed")
    suspend fun queryStockUpDownDistribution(
        @Query("sector") sector: Int?,
        @Query("tradingDay") tradingDay: Long?,
    ): Resource<MetaOverviewDistribution>



    /**
     * The ranking criteria travel as a PlateRankRequestData body rather than as query parameters,
     * and the JSON content type is set explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-quote-sector/api/1/plate/block/list")
    suspend fun queryPlateBlockList(@Body plateRankRequestData: PlateRankRequestData): Resource<PlateStockInfo>

    /**
     * Takes no parameters and returns the whole list in one response, unlike the paged
     * dragon-tiger stock queries above.
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/line/data")
    suspend fun queryDragonTigerLine(): Resource<List<MetaDragonTigerData>>
}
