/*
 * Retrofit contract used through ApiServiceHolder.adApi and adApiSync on the NEW_STOCK domain. It
 * covers the WeChat group lookup, promotion status, ad lists, intent messages, activity pages and
 * the customer-service link. Several endpoints are declared twice on one path, so callers can
 * choose a suspend or an Observable style.
 */
package app.ads.legacy

import com.soltetec.base.banner.data.BannerResult
import com.soltetec.base.banner.data.PromotionBean
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.WXOpenCustomerService
import com.soltetec.base.banner.data.vaster.WXOpenCustomerServiceBody
import com.soltetec.base.framework.Resource
import com.soltetec.base.navigation.wechat.data.BidBean
import com.sina.ggt.httpprovider.data.QuestionDataInfo
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PromotionApi {

    /**
     * The Observable twin of fetchWechatGroup. Null query values are dropped.
     */
    @GET("promotion-service/wechatGroups/groupId")
    fun observeWechatGroup(
        @Query("token") token: String?,
        @Query("appCode") appCode: String?,
        @Query("channel") channel: String?,
        @Query("osName") osName: String?
    ): Observable<Result<BidBean>>

    @GET("promotion-service/wechatGroups/groupId")
    suspend fun fetchWechatGroup(
        @Query("token") token: String?,
        @Query("appCode") appCode: String?,
        @Query("channel") channel: String?,
        @Query("osName") osName: String?
    ): Resource<BidBean>

    /**
     * Returns PromotionBean without a Result wrapper, unlike the other Observable methods here.
     */
    @GET("rjhy-promotion-resource/api/transfer/v1/1/promotion/status")
    fun getPromotionStatus(@Query("phone") phoneNumber: String): Observable<PromotionBean>

    /**
     * Returns an RxJava 1 rx.Observable, not io.reactivex, so callers need RxJava 1 operators.
     * getAdList below calls the same path as a suspend function.
     */
    @GET("rjhy-ad/api/1/gw/ad/query/list")
    fun getAdListStream(
        @QueryMap params: Map<String, String>
    ): rx.Observable<com.sina.ggt.httpprovider.entity.Result<List<VasterBannerData>>>

    @GET("rjhy-ad/api/1/gw/ad/query/list")
    suspend fun getAdList(
        @QueryMap params: Map<String, String>
    ): Resource<List<VasterBannerData>>

    @GET("rjhy-digit-client/app/api/1/zg/getTop10IntentMessage")
    suspend fun getTopIntentMessages(): Resource<List<QuestionDataInfo>>

    @GET("rjhy-activity-manage/api/v1/activities/pages")
    suspend fun getActivityPages(
        @QueryMap params: Map<String, String>
    ): Resource<BannerResult.BannerDataList>

    /**
     * Posts the body as JSON and wraps the reply in Result.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-promotion-wechat/api/v1/app/wechat/kf/getLink")
    fun getCustomerServiceLink(
        @Body body: WXOpenCustomerServiceBody
    ): Observable<Result<WXOpenCustomerService>>
}
