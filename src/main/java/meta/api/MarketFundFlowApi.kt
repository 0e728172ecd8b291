/*
 * Fetches fund-flow and limit-up data for a stock or sector: plate concepts, fund-flow card
 * detail, limit-up score, stocks and news, a stock fund-flow ranking and multi-indicator series.
 * All methods are suspend functions returning Resource. Five of them take symbol and then market
 * as two Strings, while queryMultipleIndexData takes market first, so a swapped pair still
 * compiles and is sent as is. queryMultipleIndexData returns a java.util.ArrayList, so the parsed
 * series is mutable.
 */
package meta.api

import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.HardenScoreBean
import com.soltetec.meta.data.HardenStockDataBean
import com.soltetec.meta.data.MainStockFundBean
import com.soltetec.meta.data.MetaMainFundBean
import com.soltetec.meta.data.PlateConceptBean
import com.sina.ggt.httpprovider.data.quote.StockRankingRequest

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Groups requests against three services: rjhy-capital-index for the fund-flow card and ranking,
 * rjhy-stock-analysis for plate concept and limit-up data, and rjhy-quote-indicator for the
 * multi-indicator series.
 */
interface MarketFundFlowApi {

    /**
     * This method shares its message/up/price path family with the three limit-up calls and takes
     * the same symbol and market query pair.
     */
    @GET("rjhy-stock-analysis/api/1/message/up/price/sector/list")
    suspend fun queryPlateConcept(@Query("symbol") symbol: String,@Query("market") market: String): Resource<PlateConceptBean>

    // 查询资金流向卡片详情
    @GET("rjhy-capital-index/api/1/fund/flow/card/detail")
    suspend fun queryFundFlowCard(@Query("symbol") symbol: String, @Query("market") market: String): Resource<MetaMainFundBean>

    // 获取涨停得分信息
    @GET("rjhy-stock-analysis/api/1/message/up/price/limit/up/score")
    suspend fun queryLimitUpScore(@Query("symbol") symbol: String,@Query("market") market: String): Resource<HardenScoreBean>

    // 涨停板的标的列表
    @GET("rjhy-stock-analysis/api/1/message/up/price/stock")
    suspend fun queryLimitUpStocks(@Query("symbol") symbol: String,@Query("market") market: String): Resource<HardenStockDataBean>

    // 涨停板的消息列表
    @GET("rjhy-stock-analysis/api/1/message/up/price/news/list")
    suspend fun queryLimitUpNews(@Query("symbol") symbol: String,@Query("market") market: String): Resource<List<FinanceMessageBean>>

    /**
     * 个股资金流向排行
     */
    @POST("rjhy-capital-index/api/1/stock/fund/flow/rank")
    suspend fun queryStockFundRank(@Body stockRankingRequest: StockRankingRequest): Resource<MainStockFundBean>


    /**
     * 查询多指标数据
     */
    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    suspend fun queryMultipleIndexData(@Query("market") market: String,
                               @Query("symbol") symbol: String,
                               @Query("period") period: Int,
                               @Query("startTime") startTime: Long,
                               @Query("endTime") endTime: Long,
                               @Query("dataKey") dataKey: String,
                               @Query("limit") limit: Int): Resource<ArrayList<FundPlayBean>>

}
