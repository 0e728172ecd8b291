/*
 * Declares three Retrofit GET endpoints under the plate wind path. Each returns an RxJava
 * Observable that emits the response wrapped in Result. The hot-picture call sends page, pageSize,
 * period and type as string query parameters, while the bubble call sends only period.
 */
package com.sina.ggt.httpprovider.plate

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateBubble
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit generates the implementation; no request is made until the returned Observable is
 * subscribed.
 */
interface PlateVaneApi {
    //板块风向标简介
    @GET("go-stock-selector/api/1/plate/wind/introduce")
    fun getPlateIntroData(): Observable<Result<PlateIntroModel>>
    //板块风向标热点图片
    @GET("go-stock-selector/api/1/plate/wind/hot/picture")
    fun getPlateHotData(@Query("page") page: String
                        , @Query("pageSize") pageSize: String
                        , @Query("period") period: String
                        , @Query("type") type: String): Observable<Result<PlateHotModel>>
    //板块风向标气泡图
    @GET("go-stock-selector/api/1/plate/wind/details")
    fun getPlateBubbleData(@Query("period") period: String): Observable<Result<PlateBubble>>
}
