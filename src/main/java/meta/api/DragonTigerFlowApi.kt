/*
 * Declares two Retrofit suspend endpoints under the capital-index path: a sorted, paged flow list
 * and a line-chart dataset. Each parses its JSON body into a Resource wrapper.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 龙虎榜资金动向
 */
interface DragonTigerFlowApi {

    /**
     * sortType, sortField and tradeDay are nullable, and Retrofit leaves a null query parameter
     * out of the URL, so passing null drops it rather than sending an empty value.
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/stock/flow/list")
    suspend fun getDragonTigerFlowList(
        @Query("sortType") sortType: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tradeDay") tradeDay: Long?
    ): Resource<RankingBean<FloatingItem>>

    /**
     * 龙虎榜热力图--买卖强力方向折线图
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/line/data")
    suspend fun getDragonTigerLineData(): Resource<List<MetaTormeVanChartBean>>
}
