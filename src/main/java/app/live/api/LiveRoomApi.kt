/*
 * Describes the Retrofit endpoints behind the live room and home live sections, from banners,
 * teachers and stream settings to chat messages, period lists and comment stock analysis. Older
 * calls return RxJava Observables wrapping Result and send nothing until subscribed, while newer
 * ones are suspend functions returning Resource that must run inside a coroutine. Values travel as
 * query strings, form fields on the FormUrlEncoded methods, a JSON body, or, for the dialog call,
 * an HTTP header. Several suspend calls take defaults from AppInfo, so callers may omit the room
 * token, device id or user name.
 */
package app.live.api

import com.soltetec.base.framework.Resource
import com.soltetec.home.live.data.LiveBannerInfoItem
import com.soltetec.home.live.data.LiveDataInfo
import com.soltetec.home.live.data.RequestDataInfo
import com.soltetec.liveroom.data.ConfigRecord
import com.soltetec.liveroom.data.LiveActivityCode
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveNewListInfo
import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.liveroom.data.PeriodListRequest
import com.soltetec.liveroom.data.PreviousMoreBean
import com.soltetec.liveroom.data.PreviousStockInfo
import com.soltetec.liveroom.data.QueryStatusBean
import com.soltetec.liveroom.data.QueryStockInfoRequestBody
import com.soltetec.liveroom.data.QuestionStockInfoBean
import com.soltetec.liveroom.data.ReserveInfo
import com.soltetec.liveroom.data.RoomInfo
import com.soltetec.liveroom.data.SelectedColumnLeftDataWrapper
import com.soltetec.liveroom.data.Teacher
import com.sina.ggt.httpprovider.entity.Result
import app.config2.AppInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin default arguments are evaluated at each call site, so AppInfo values such as the room
 * token are read fresh on every call and only when the caller omits them. In queryStatus, activity
 * becomes LiveActivityCode.TEST.code when AppInfo.isDebugMode() is true and PRODUCT.code
 * otherwise; orderNo, uid and unionId default to null, which Retrofit drops from the query, so a
 * call with no arguments sends only activity and username, the latter never null because of the
 * elvis fallback. getAppointmentRecords sets the JSON content type explicitly, and getAllMessages
 * passes direction and sequenceNo as plain query values.
 */
interface LiveRoomApi {

    /**获取运营该住的直播间信息*/
    @GET("api/jupiter/1/gw/live/banner2")
    fun getLiveBanners(@Query("roomToken") roomToken: String): Observable<Result<List<LiveBannerInfoItem>>>

    /**固定的老师列表接口*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/teacher/getByRoomNo")
    fun getTeachers(@Query("roomNo") roomNo: String): Observable<Result<List<Teacher>>>

    /**阿里直播流配置接口*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/stream/video/ali")
    fun getStreamVideo(@Query("roomNo") roomNo: String, @Query("periodNo") periodNo: String): Observable<Result<ConfigRecord>>

    /**获取首页正在直播的大咖信息*/
    @Headers("Content-Type: application/json")
    @POST("api/jupiter/1/gw/live/appointment/record/list2")
    fun getAppointmentRecords(@Body requestDataInfo: RequestDataInfo): Observable<Result<List<LiveDataInfo>>>

    /**获取运营配置的正在直播的直播间信息*/
    @GET("rjhy-popularize-business/api/1/live/gw/valid/roomList")
    suspend fun fetchHomeRoomDetailData(@Query("roomToken") roomToken: String = AppInfo.getRoomToken()): Resource<List<LiveRoomInfo>>

    /**获取推广链接对应运营位的直播间信息*/
    @GET("rjhy-popularize-business/api/1/live/gw/valid/newRoomList/activity")
    suspend fun fetchHomeRoomDetailDataNew(
        @Query("roomToken") roomToken: String = AppInfo.getRoomToken(),
        @Query("position") position: String = "jfzg_apphuodong_zhibo"
    ): Resource<List<LiveRoomInfo>>

    /**活动弹窗数据获取*/
    @GET("rjhy-popularize-business/api/1/live/gw/valid/popLiveRoom")
    suspend fun fetchLivingDialogInfo(@Header("deviceId") deviceId: String = AppInfo.resolveDeviceId()): Resource<LiveRoomInfo?>

    /**点击直播列表获取直播间信息*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/detail")
    fun getLiveDetail(
        @Query("companyId") companyId: String,
        @Query("roomNo") roomNo: String,
        @Query("periodNo") periodNo: String
    ): Observable<Result<LiveRoomInfo>>

    /**查询活动状态*/
    @GET("rjhy-popularize-business/api/1/activity/gw/status/query/uid")
    suspend fun queryStatus(
        @Query("activity") activity: String? = if (AppInfo.isDebugMode()) LiveActivityCode.TEST.code else LiveActivityCode.PRODUCT.code,
        @Query("orderNo") orderNo: String? = null,
        @Query("uid") uid: String? = null,
        @Query("unionId") unionId: String? = null,
        @Query("username") username: String? = AppInfo.getUser().username ?: ""
    ): Resource<QueryStatusBean>

    /**获取直播中或者预告中的列表信息*/
    @POST("api/jupiter/1/gw/live/living/appointment/list")
    fun getLivingAppointments(@Body roomInfo: RoomInfo): Observable<Result<LiveNewListInfo>>

    /**请求老师区数据*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/fixed/selection/column")
    suspend fun getTeacherZoneData(@Query("roomToken") token: String = AppInfo.getRoomToken()): Resource<SelectedColumnLeftDataWrapper>

    /**获取往期更多列表数据*/
    @GET("rjhy-popularize-business/api/1/live/gw/period/list")
    suspend fun getPeriodList(@Query("roomNo") roomNo: String): Resource<List<PreviousMoreBean>>

    /**************************************************************before-live-data-api**********************************************************************/

    /**获取前情数据,需要根据periodNo来获取数据*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/period/stock/label")
    fun getPeriodStockLabels(@Query("periodNo") periodNo: String): Observable<Result<PreviousStockInfo>>

    /**获取点击运营位预约的信息*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/operate/appointment")
    fun getOperateAppointment(
        @Query("roomToken") roomToken: String,
        @Query("roomNo") roomNo: String,
        @Query("periodNo") periodNo: String
    ): Observable<Result<ReserveInfo>>

    /**发送动态运营信息*/
    @FormUrlEncoded
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/live/operate/send/dynamic")
    fun sendDynamicOperation(
        @Field("roomToken") roomToken: String, @Field("roomNo") roomNo: String,
        @Field("periodNo") periodNo: String, @Field("realRoomNo") realRoomNo: String,
        @Field("realPeriodNo") realPeriodNo: String, @Field("type") type: String
    ): Observable<Result<String>>

    /**************************************************************live-im-api**********************************************************************/

    /** 直播间发送消息接口*/
    @FormUrlEncoded
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/live/message/send")
    fun sendLiveMessage(@Field("token") token: String, @Field("roomNo") roomNo: String,
                        @Field("periodNo") periodNo: String, @Field("message") message: String): Observable<Result<String>>

    /**获取直播间的消息列表*/
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/live/message/all/list")
    fun getAllMessages(
        @Query("token") token: String,
        @Query("roomNo") roomNo: String,
        @Query("periodNo") periodNo: String,
        @Query("direction") direction: String,
        @Query("sequenceNo") sequenceNo: Long
    ): Observable<Result<List<LiveMessage>>>

    /**直播期数分页列表查询*/
    @POST("api/jupiter/1/gw/live/period/page/list")
    fun getPeriodListPage(@Body body: PeriodListRequest): Observable<Result<List<PeriodListInfoItem>>>


    /**************************************************************live-im-question-api**********************************************************************/

    /**查询评论分析卡片列表*/
    @GET("rjhy-popularize-business/api/1/gw/live/comment/analysis/card/list")
    suspend fun getCommentAnalysisCards(@Query("roomNo") roomNo: String): Resource<List<LiveQuestionStockBean>>

    /**通过股票code查询股票详情接口*/
    @POST("rjhy-popularize-business/api/1/gw/live/comment/stock/query")
    suspend fun queryCommentStocks(@Body body: QueryStockInfoRequestBody): Resource<List<QuestionStockInfoBean>>
}
