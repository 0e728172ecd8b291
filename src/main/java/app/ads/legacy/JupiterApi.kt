/*
 * Retrofit contract for the legacy endpoints, created on the NEW_STOCK_JUPITER domain through
 * ApiServiceHolder.jupiterApi. Suspend methods return Resource directly. The others return RxJava
 * 2 Observables of Result, which make no request until they are subscribed. The POST methods
 * declare a JSON Content-Type and serialize their @Body argument.
 */
package app.ads.legacy

import com.soltetec.base.banner.data.BindInviteBody
import com.soltetec.base.banner.data.BlackRequestBody
import com.soltetec.base.banner.data.BlackResult
import com.soltetec.base.banner.data.vaster.AddFriendRequest
import com.soltetec.base.banner.data.vaster.RecordUserIntentionRequest
import com.soltetec.base.banner.data.vaster.VasterBannerBody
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
import retrofit2.http.QueryMap

interface JupiterApi {

    /**
     * Same path, headers and types as AdScreenApi.pollAdScreen, so either client can poll.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/ad/screen/poll")
    suspend fun pollAdScreen(
        @Header("deviceId") deviceId: String,
        @Body vasterRequestBody: VasterRequestBody
    ): Resource<VasterBannerData>

    /**
     * Posts to the promotion-resource path rather than the Jupiter business path, even though this
     * client is created on the Jupiter domain.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-promotion-resource/api/1/channel/recordUserIntention")
    fun recordUserIntention(
        @Body requestBody: RecordUserIntentionRequest
    ): Observable<Result<String>>

    @Headers("Content-Type: application/json")
    @POST("rjhy-promotion/api/v1/app/active/add/friend")
    fun addFriend(
        @Body addFriendRequest: AddFriendRequest
    ): Observable<Result<String>>

    /**
     * clickType is sent as an integer query value. The Result payload is typed Any, so callers
     * must cast or parse it.
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/diagnosis/num/count")
    fun getDiagnosisCount(@Query("clickType") clickType: Int): Observable<Result<Any>>

    /**
     * Unlike AdApi.getAdList, this posts a JSON body on the Jupiter path and also sends the device
     * id header.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/ad/query/list")
    suspend fun getVasterBannerAds(
        @Body vasterBannerBody: VasterBannerBody,
        @Header("deviceId") deviceId: String
    ): Resource<List<VasterBannerData>>

    /**
     * Takes no arguments, so the POST carries no body. The list elements are typed Any.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/my/welfare/type/list")
    fun getWelfareTypeList(): Observable<Result<List<Any>>>

    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/invest/gw/customer/bind")
    fun bindCustomer(
        @Body bindInviteBody: BindInviteBody
    ): Observable<Result<String>>

    /**
     * Duplicates AdScreenApi.getActiveInfo. Retrofit drops null arguments from the query.
     */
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

    @GET("rjhy-jupiter-business/api/jupiter/1/user/gw/customerStatus")
    suspend fun getCustomerStatus(): Resource<String>

    /**
     * Every map entry becomes a query parameter, so the caller controls the whole query string.
     */
    @GET("rjhy-promotion/api/v1/app/feedback/hua/wei/subpackage/notify")
    fun getHuaweiSubpackageNotify(@QueryMap params: Map<String, String>): Observable<Result<Any>>

    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/2/user/gw/checkHighQualityByPhone")
    fun checkHighQuality(
        @Body blackRequestBody: BlackRequestBody
    ): Observable<Result<BlackResult>>
}
