/*
 * Retrofit interface for collecting courses. saveCollect and cancelCollect post a
 * VideoRequestCollect as JSON and emit a Result through RxJava. getMyCollectList posts a
 * MyVideoRequestData from a coroutine to fetch the collected items.
 */
package app.alrivan.network

import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.MyVideoRequestData
import com.soltetec.alrivan.data.VideoRequestCollect
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *操作课程收藏相关的Api
 *
 */
interface AlriVanCollectApi {

    //收藏
    @Headers("Content-Type: application/json")
    @POST("rjhy-social-center/api/gw/collect/save")
    fun saveCollect(@Body collectBody: VideoRequestCollect?): Observable<Result<String>>

    //取消收藏
    @Headers("Content-Type: application/json")
    @POST("rjhy-social-center/api/gw/collect/cancel")
    fun cancelCollect(@Body collectBody: VideoRequestCollect?): Observable<Result<String>>

    /**
     * Returns a nullable Resource, so callers must handle null as well as the Resource's own
     * state.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/my/collect/list")
    suspend fun getMyCollectList(@Body requestData: MyVideoRequestData): Resource<List<AlriVanBean>>?
}
