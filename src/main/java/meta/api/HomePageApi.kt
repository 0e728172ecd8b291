/*
 * Provides the home page's suspend Retrofit calls for the watchlist, clinic records and hot
 * topics, and each returns Resource.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DiscoverHopTopic
import com.soltetec.meta.data.DiscoverHopTopicRequestBody
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.Stock

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HomePageApi {

    /**
     * Retrofit omits null query values, so a null limit drops the limit parameter from the URL.
     * The type parameter is always sent.
     */
    @GET("rjhy-ai-gateway/api/jupiter/v1/user/gw/optional/list")
    suspend fun queryOptionalStockList(@Query("type") type: Int, @Query("limit") limit: Int?): Resource<List<MetaOptionalStockBean>>

    @GET("rjhy-ai-gateway/api/v3/gw/query/clinic/record")
    suspend fun queryClinicRecords(): Resource<List<Stock>>

    /**
     * Sends the request body as JSON with an explicit content-type header.
     */
    @Headers("Content-type:application/json")
    @POST("rjhy-ai-gateway/api/v1/hot/content/home/page")
    suspend fun queryHomeHotTopics(@Body discoverHopTopicRequestBody: DiscoverHopTopicRequestBody ): Resource<DiscoverHopTopic>
}
