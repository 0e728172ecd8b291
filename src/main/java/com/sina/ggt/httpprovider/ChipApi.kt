/*
 * Declares the chip-distribution call and sends each map entry as a query parameter.
 * @JvmSuppressWildcards keeps the Java signature free of wildcards, so Retrofit accepts
 * Map<String, Any>.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.ChipData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ChipApi {


    /**
     * 获取筹码分布
     */
    @GET("rjhy-capital-index/api/1/index/chip/detail")
    fun fetchChipDetail(@QueryMap params : @JvmSuppressWildcards Map<String,Any>): Observable<Result<ChipData>>

}
