/*
 * Declares Retrofit calls for plate capital flows and member lists, each returning an RxJava 2
 * Observable of Result, with paths resolved against the base URL of the creating instance.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.trendtrack.IndustryMemberInfo
import com.sina.ggt.httpprovider.trendtrack.PlateFundsBean
import com.sina.ggt.httpprovider.trendtrack.PlateFundsFiveBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PlateFundsNewApi {
    @GET("api/1/capital/flow/history")
    fun getIndustryFive(@Query("stockCode") stockCode: String?, @Query("days") days: Int): Observable<Result<MutableList<PlateFundsFiveBean>>>

    @GET("api/1/query/plate/capital/detail")
    fun getIndustryCapitalNew(@Query("plateCode") plateCode: String?): Observable<Result<PlateFundsBean>>

    @GET("api/2/plate/block/stock/list")
    fun getIndustryMember(@QueryMap map: @JvmSuppressWildcards Map<String, Any>): Observable<Result<IndustryMemberInfo>>
}
