/*
 * Declares Retrofit calls for live-room setup: app icons by position and platform, a room's
 * configuration by room number, and booking a period. The first two are suspend functions
 * returning Resource; the booking call returns an RxJava Observable and sends its three values as
 * form fields, which Retrofit requires FormUrlEncoded for.
 */
package app.live.api

import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveConfigInfo
import com.soltetec.liveroom.data.ReserveInfo
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getAppIcons attaches its fixed netCache header to every request, and Retrofit leaves a null
 * positionType or appPlatform out of the query string.
 */
interface LiveConfigApi {

    /**获取应用图标配置*/
    @GET("rjhy-system/api/1/icon/get/apps")
    @Headers("netCache:172800")
    suspend fun getAppIcons(@Query("positionType") positionType: String?, @Query("appPlatform") appPlatform: String?):
            Resource<List<IconListInfo>>

    /**拉取直播间配置*/
    @GET("rjhy-popularize-business/api/1/live/configDetail")
    suspend fun getLiveConfig(@Query("roomNo") roomNo: String?): Resource<LiveConfigInfo>

    /**预约直播*/
    @FormUrlEncoded
    @POST("rjhy-minilive/api/v1/room/gw/appointmentPeriod.json")
    fun getAppointmentPeriod(
        @Field("roomToken") roomToken: String,
        @Field("roomNo") roomNo: String,
        @Field("periodNo") periodNo: String
    ): Observable<Result<ReserveInfo>>
}
