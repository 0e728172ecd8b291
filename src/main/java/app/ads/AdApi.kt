/*
 * Retrofit GET endpoint that fetches the ad list, with every query parameter taken from the
 * caller's map.
 */
package app.ads

import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AdApi {

    @GET("rjhy-ad/api/1/gw/ad/query/list")
    suspend fun getAdList(
        @QueryMap params: Map<String, String>
    ): Resource<List<VasterBannerData>>
}
