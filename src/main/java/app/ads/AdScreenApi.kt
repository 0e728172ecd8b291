/*
 * Retrofit endpoints for the ad-screen poll and the active-info query, built by
 * AdServiceHolder.jupiterApi. The poll is declared twice on one path, once as a suspend call and
 * once as an RxJava 2 Observable.
 */
package app.ads

import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterRequestBody
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AdScreenApi {

    /**
     * Sends the body as JSON with the device id in a header. The suspend form returns the parsed
     * Resource directly.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/ad/screen/poll")
    suspend fun pollAdScreen(
        @Header("deviceId") deviceId: String,
        @Body vasterRequestBody: VasterRequestBody
    ): Resource<VasterBannerData>

    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/ad/screen/poll")
    fun observeAdScreen(
        @Header("deviceId") deviceId: String,
        @Body vasterRequestBody: VasterRequestBody
    ): Observable<Resource<VasterBannerData>>

    @GET("rjhy-promotion/api/v1/app/active?os=android")
    fun getActiveInfo(
        @Query("ip") ip: String?,
        @Query("imei") imei: String?,
        @Query("brand") brand: String?,
        @Query("osVersion") osVersion: String?,
        @Query("oaId") oaId: String?,
        @Query("unionId") unionId: String?,
        @Query("ua") ua: String?,
        @Query("position") position: String?
    ): Observable<Result<Any>>
}
