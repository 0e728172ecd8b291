/*
 * Retrofit interface on the JUPITER domain for the news feed. The video list comes in an RxJava
 * form and a suspend form, both posting the same VideoRequestData to one endpoint, while the top
 * list is suspend only. Like, dislike, collect and cancel-collect are GET calls keyed by newsId,
 * and Retrofit leaves out a null newsId. The collected list is paged by sortTimestamp and
 * pageSize.
 */
package app.alrivan.network

import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.VideoRequestData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Suspend methods return Resource instead of Observable. getTopOneList may also return null,
 * unlike queryNewsVideoList, so its callers need a null check.
 */
interface NewsApi {

    /**
     * 获取视频内容
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/news/video/list")
    fun getNewsVideoList(@Body requestData: VideoRequestData): Observable<Result<List<AlriVanBean>>>

    /**
     * 获取视频内容 (suspend form of getNewsVideoList, same endpoint)
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/news/video/list")
    suspend fun queryNewsVideoList(@Body requestData: VideoRequestData): Resource<List<AlriVanBean>>

    /**
     * 获取置顶资讯
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/news/top/one/list")
    suspend fun getTopOneList(@Body requestData: VideoRequestData): Resource<List<AlriVanBean>>?

    /**
     * 点赞Api
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/support/news")
    fun supportNews(@Query("newsId") newsId: String?): Observable<Result<String>>

    /**
     * 提交不喜欢Api
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/unSupport/news")
    fun getUnsupportedNews(@Query("newsId") newsId: String?): Observable<Result<String>>

    //取消资讯收藏
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/collect/cancel")
    fun cancelNewsCollect(@Query("newsId") newsId: String?): Observable<Result<String>>

    //收藏新闻资讯
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/collect")
    fun collectNews(@Query("newsId") newsId: String?): Observable<Result<String>>

    //获取资讯收藏列表
    @Headers("netCache:172800")
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/collect/list")
    fun getNewsCollectList(
        @Query("sortTimestamp") sortTimestamp: Long?,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<List<AlriVanBean>>>
}
