/*
 * Declares suspend Retrofit endpoints for home content: hot special themes, hot videos, and icon
 * sync, list and data calls. Each call returns its payload wrapped in Resource. ApiServices builds
 * this interface twice, as homeHotSpecialService and newStockJupiterService, so the same calls go
 * to whichever domain the caller chooses. Only the two icon GET calls send the netCache header.
 */
package app.network

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.data.HomeHotVideoRequestParams
import com.soltetec.jupiter.module.home.data.HotSpecialReq
import com.soltetec.jupiter.module.home.data.HotSpecialWrapper
import com.soltetec.jupiter.module.home.data.AlneLorData
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.soltetec.jupiter.module.home.data.AlneLorIconSyncRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface HomeApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the path of the base URL rather
     * than replacing it.
     */
    @POST("rjhy-news-center/api/center/1/news/themes/list/for/page")
    suspend fun fetchHotSpecialThemes(@Body request: HotSpecialReq): Resource<HotSpecialWrapper>

    /**
     * The params object is serialized by the client's converter and sent as the request body.
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/news/lastNightTodayMorning")
    suspend fun fetchHotVideos(@Body params: HomeHotVideoRequestParams): Resource<List<HomeHotVideoBean>>

    /**
     * 同步空空客icon数据
     */
    @POST("rjhy-popularize-business/api/1/user/icon/sync")
    suspend fun syncAlneLorIcons(@Body request: AlneLorIconSyncRequest): Resource<Any>

    /**
     * icon 列表
     */
    @Headers("netCache:172800")
    @GET("rjhy-popularize-business/api/1/user/icon/list")
    suspend fun fetchAlneLorIcons(): Resource<List<AlneLorDataItem>>


    /**
     * 获取空空客 icon 数据
     */
    @Headers("netCache:172800")
    @GET("rjhy-popularize-business/api/1/user/icon/query/silver/sy/all")
    suspend fun fetchAlneLorData(): Resource<AlneLorData>
    
}
