/*
 * Declares Retrofit GET endpoints for a live-room permission check, the recommended live broadcast
 * and a video URL lookup, each emitting a Result through an RxJava Observable.
 */
package com.sina.ggt.httpprovidermeta.live

import com.sina.ggt.httpprovidermeta.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.live.LiveInfoBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveOtherASync2Api {

    @GET("rjhy-edu-uranus/api/1/education/android/userPermission/isOwn")
    fun getLiveRoomPermission(
        @Query("token") token: String?,
        @Query("refId") refId: String?,
        @Query("appCode") appCode: String?
    ): Observable<Result<Boolean>>

    @GET("rjhy-edu-uranus/api/1/living/android/recommend/living")
    fun getLiveInfo(): Observable<Result<LiveInfoBean>>

    @GET("rjhy-news/api/1/android/video/url")
    fun fetchVideoUrl(@QueryMap params: Map<String, Any?>): Observable<Result<RecommendVideoUrl>>
}
