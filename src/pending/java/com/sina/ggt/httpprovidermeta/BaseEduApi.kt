/*
 * Declares Retrofit GET endpoints that return RxJava 2 Observables for a stock warning list, plate
 * detail lists, a VIP header and plate home data. Each Observable performs the request when
 * subscribed and emits the parsed body, and the relative paths resolve against the Retrofit
 * instance's base URL.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateHomeModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStockResult
import com.sina.ggt.httpprovider.vip.VipHeaderInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseEduApi {

    @GET("quote-indicator/api/1/education/ntype/warn")
    fun fetchTalsaNorStockWarning(@Query("limitOne") limitOne: Int?,
                                       @Query("limitTwo") limitTwo: Int?,
                                       @Query("pageNum") pageNum: Int?,
                                       @Query("pageSize") pageSize: Int?
    ): Observable<TalsaNorWarningStockResult<List<TalsaNorWarningStock>>>


    /**
     * 获取风口板块详情数据
     * params
     * period  周期
     * sort  排序
     */
    @GET("stock-selector/api/1/plate/wind/disorderly/list")
    fun getPlateListData(
            @Query("page") page: String,
            @Query("pageSize") pageSize: String,
            @Query("period") period: String,
            @Query("sort") sort: String
    ): Observable<Result<PlateListModel>>

    /**
     *  获取vip顶部信息
     */
    @GET("rjhy-edu-uranus/api/1/vip/label/labelPermission")
    fun getVipHeader(): Observable<Result<VipHeaderInfo>>

    /**
     * 获取风口板块首页信息
     */
    @GET("stock-selector/api/1/plate/wind/home/info")
    fun fetchQuotePlateWindData(
    ): Observable<Result<PlateHomeModel>>

}
