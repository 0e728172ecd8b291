/*
 * Declares the Retrofit endpoints for headline news, special topics, columns, VIP news and comment
 * votes, each returning an RxJava Observable of a Result wrapper. Most methods take one free-form
 * query map, so the caller supplies every parameter name and value. One POST sends form fields and
 * chooses its path segment at call time. The last two methods hit the same news-page endpoint but
 * use typed, named query parameters.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.ColumnInfo
import com.sina.ggt.httpprovider.data.NewsInfoList
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.SpecialInfo
import com.sina.ggt.httpprovider.data.TopSpecialInfo
import com.sina.ggt.httpprovider.data.VipColumnInfo
import com.sina.ggt.httpprovider.data.VipNewsInfo
import com.sina.ggt.httpprovider.data.VipTopNewsInfo
import com.sina.ggt.httpprovider.data.headline.VipNews
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HeadLineApi {

    /**
     * 获取专题信息
     */
    @GET("rjhy-news/api/1/gw/important/topSubject")
    fun fetchTopSubject(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<TopSpecialInfo>>

    /**
     * 查询最新信息列表
     */
    @GET("rjhy-news/api/1/gw/important/news")
    fun fetchNewsList(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<NewsInfoList>>

    /**
     * 上传点击情况
     */
    @GET("rjhy-news/api/1/gw/news/hitCount/application")
    fun uploadHitCount(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<Any>>

    /**
     * 获取专题列表
     */
    @GET("rjhy-news/api/1/gw/column/page/subjectByToken")
    fun fetchSubjectList(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<MutableList<ColumnInfo>>>

    /**
     * 查询某专题下的新闻列表
     */
    @GET("rjhy-news/api/1/gw/important/theme/detail")
    fun fetchNewsListBySpecial(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<SpecialInfo>>

    /**
     * vip置顶消息
     */
    @GET("rjhy-uranus/api/1/gw/news/query/topNews")
    fun fetchVipTopNews(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<List<VipTopNewsInfo>>>

    /**
     * 获取标签列表
     */
    @GET("rjhy-news/api/1/news/subject/getDynamic")
    fun fetchLabels(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<String>>

    /**
     * 获取vip专栏数据
     */
    @GET("rjhy-news/api/1/gw/important/theme/hitList")
    fun fetchColumnData(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<List<VipColumnInfo>>>

    /**
     * 获取热门专栏列表
     */
    @GET("rjhy-news/api/1/news/column/subject/news")
    fun fetchHotColumnList(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<MutableList<ColumnInfo>>>

    /**
     * 查询某标签下的新闻列表
     */
    @GET("rjhy-news/api/1/gw/news/list")
    fun fetchNewsListByColumn(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<List<VipNewsInfo>>>

    /**
     * 通过专栏code获取专栏详情
     */
    @GET("rjhy-news/api/1/gw/column/detailByToken")
    fun fetchColumnDetailByCode(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<ColumnInfo?>>

    /**
     * 标签评论点赞点踩
     */
    @FormUrlEncoded
    @POST("rjhy-circle/api/1/review/customer/{isSupport}/news/android")
    fun pushSupport(@Path(value = "isSupport") isSupport: String, @FieldMap params: Map<String, Any>): Observable<Result<Any>>

    /**
     * Shares its endpoint with getSpecialTopicNewsList but sends only three keys. Retrofit leaves
     * out a query key whose value is null, so a null columnCodes drops that key. limit and
     * showPermission are non-null Ints and are always sent.
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/getNewsPage")
    fun fetchLongHuNews(@Query("columnCodes") columnCodes: String?, @Query("limit") limit: Int,
                        @Query("showPermission") showPermission: Int): Observable<Result<VipNews>>

    /**
     * Each query key comes from its annotation, not from the Kotlin name: the argument named
     * columnCodes is sent as subject, and code is sent as columnCodes. Every nullable argument
     * passed as null is left out. For example, limit 20, showPermission 1 and all else null yields
     * only showPermission=1&limit=20.
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/getNewsPage")
    fun getSpecialTopicNewsList(
            @Query("subject") columnCodes: String?,
            @Query("columnCodes") code: String?,
            @Query("showPermission") showPermission: Int,
            @Query("sortTimestamp") sortTimestamp: Long?,
            @Query("hasContent") hasContent: Int?,
            @Query("hasPraises") hasPraises: Int?,
            @Query("direction") direction: String?,
            @Query("limit") limit: Int,
            @Query("businessType") businessType: String?,
            @Query("hasTop") hasTop: Int?
    ): Observable<Result<VipNews>>

}
