/*
 * Posts a BlackRequestBody and returns the recommend tabs, which may be null; ApiServices exposes
 * it as recommendTabsService.
 */
package app.network

import com.soltetec.base.banner.data.BlackRequestBody
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.recommendstock.data.RecommendTabs
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RecommendTabsApi {
    /**
     * Sets the JSON content type explicitly on this request in addition to whatever the body
     * converter provides.
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/solveMarket/tabList")
    @Headers("Content-Type: application/json")
    suspend fun fetchRecommendTabs(@Body body: BlackRequestBody): Resource<RecommendTabs?>
}
