/*
 * Exposes one banner-list POST three ways: an RxJava 2 Observable, an RxJava 1 Observable and a
 * suspend call. All three send the same BannerParams body and parse the same list of BannerData.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovidermeta.data.BannerData
import com.sina.ggt.httpprovider.data.BannerParams
import io.reactivex.Observable
import rx.Observable as Observable2
import retrofit2.http.Body
import retrofit2.http.POST

interface MenuApi {
    /**
     * Retrofit's converter serializes the BannerParams object into the request body.
     */
    @POST("rjhy-uranus/activities/android/query/activity/list")
    fun getBannerList(@Body banner: BannerParams): Observable<Result<List<BannerData>>>

    /**
     * Observable2 (RxJava 1) needs a matching call adapter.
     */
    @POST("rjhy-uranus/activities/android/query/activity/list")
    fun getHomeBannerList(@Body banner: BannerParams): Observable2<Result<List<BannerData>>>?

    @POST("rjhy-uranus/activities/android/query/activity/list")
    suspend fun getBanner(@Body banner: BannerParams): Result<List<BannerData>>?
}
