/*
 * Retrofit suspend endpoints for related-stock rankings. Each returns a list of MinoLiaData
 * wrapped in Resource. Lists can be looked up by topic ID or by sector symbol with GET, or by a
 * JSON request body with POST.
 */
package app.minolia.api

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.minolia.model.QueryRateRequestBody
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The default values (size -1, filterST true, market AHZSECTOR) apply only when a caller leaves
 * the argument out. Those values are then sent as query parameters.
 */
interface MinoLiaApi {
    /**
     * 获取相似股列表
     * @param topicId 题材ID
     */
    @GET("rjhy-capital-index/api/1/stock/compare/hot/topic/related/stock/rank")
    suspend fun fetchHotTopicStocks(
        @Query("topicId") topicId: String,
        @Query("size") size: Int? = -1,
        @Query("filterST") filterST: Boolean? = true
    ): Resource<List<MinoLiaData>>

    /**
     * 获取相似股列表
     * @param market 板块市场分类码，默认为 AHZSECTOR
     * @param symbol 板块分类码
     */
    @GET("rjhy-finance/api/1/stock/compare/sector/member/rank")
    suspend fun fetchBkStocks(
        @Query("symbol") symbol: String,
        @Query("market") market: String? = "AHZSECTOR",
        @Query("size") size: Int? = -1,
        @Query("filterST") filterST: Boolean? = true
    ): Resource<List<MinoLiaData>>

    /**
     * 获取股票比较
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-finance/api/1/stock/compare/batch/query/rate/rank")
    suspend fun fetchRateRank(@Body body: QueryRateRequestBody): Resource<List<MinoLiaData>>
}
