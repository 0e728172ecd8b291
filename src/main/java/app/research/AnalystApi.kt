/*
 * Retrofit suspend endpoints for analysts: two list queries and a follow action posted as JSON,
 * plus a follow-status lookup by analyst id. Each call returns a nullable Resource wrapper. The
 * list calls take a prebuilt RequestBody, while followAnalyst's typed body is serialized by the
 * configured Retrofit converter.
 */
package app.research

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.FollowAnalystRequestBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implemented at runtime by Retrofit; the analystApi property builds it against the
 * NEW_STOCK_JUPITER domain.
 */
interface AnalystApi {

    // 获取分析师列表。
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/analyst/gw/analystList")
    suspend fun getAnalystList(@Body body: RequestBody): Resource<List<Analyst>>?

    // 获取我的分析师列表。
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/analyst/gw/myFollow")
    suspend fun getMyFollowAnalysts(@Body body: RequestBody): Resource<List<Analyst>>?

    // 关注分析师。
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/analyst/gw/followAnalyst")
    suspend fun followAnalyst(@Body body: FollowAnalystRequestBody): Resource<Boolean>?

    // 获取分析师是否已经关注
    @GET("rjhy-jupiter-business/api/jupiter/1/analyst/gw/followStatus")
    suspend fun getFollowStatus(@Query("analystId") analystId: Long): Resource<Int>?

}
