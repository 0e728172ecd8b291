/*
 * Declares menu icon and banner endpoints. The same activity-list path is exposed three ways: as a
 * suspend call, as an RxJava 2 Observable, and as an RxJava 1 Observable through the Observable2
 * alias.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerParams
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.IconRequestBean
import com.sina.ggt.httpprovider.entity.Result
import rx.Observable as Observable2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MenuApi {

    @POST("rjhy-uranus/apps/gw/get/app/icon")
    fun getMenus(@Body iconRequestBean: IconRequestBean): Observable<Result<List<IconListInfo>>>

    /**
     * As a suspend function, it returns the decoded body directly, so request failures surface as
     * exceptions thrown at the call site.
     */
    @POST("rjhy-uranus/activities/gw/query/activity/list")
    suspend fun getBanner(@Body bannerParams: BannerParams): Result<List<BannerData>>?

    @POST("rjhy-uranus/activities/gw/query/activity/list")
    fun getBannerList(@Body bannerParams: BannerParams): Observable<Result<List<BannerData>>>

    /**
     * Retrofit can build this method only if a call adapter for the rx (RxJava 1) Observable type
     * is registered.
     */
    @POST("rjhy-uranus/activities/gw/query/activity/list")
    fun getHomeBannerList(@Body bannerParams: BannerParams): Observable2<Result<List<BannerData>>>?

}
