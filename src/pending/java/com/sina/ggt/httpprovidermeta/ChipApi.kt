/*
 * Declares one chip-detail GET whose whole query comes from the map. @JvmSuppressWildcards keeps
 * the value type free of a wildcard, which Retrofit rejects.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovider.data.ChipData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ChipApi {

    /**
     * 获取筹码详情数据
     */
    @GET("api/1/index/chip/detail")
    fun fetchChipDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Result<ChipData>>
}
