/*
 * Declares Retrofit endpoints for message-subscription settings, SMS login, WeChat phone merging,
 * logout, uuid-based login info, welfare and collected-news lists, permission days, account
 * cancellation and a friend check. Two calling styles are mixed: the suspend functions return
 * Resource and must be called from a coroutine, while the rest return RxJava Observables that send
 * their request only once subscribed. Bodies go either as @Body objects or raw RequestBody, or as
 * @FormUrlEncoded fields, where a nullable @Field passed as null is left out of the form. Retrofit
 * throws on a null @Body value, so smsLogin, logoutToken and addPermissionDays need a real request
 * object even though their parameters accept null.
 */
package net.ellazo

import com.soltetec.base.framework.Resource
import com.soltetec.user.data.LoginDataRequest
import com.soltetec.user.data.LogoutDataRequest
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import com.soltetec.user.data.MessageSettingBody
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.data.RecommendPush
import com.soltetec.user.data.UserPermissionRequestBody
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @title 用户中心 - 通知设置相关接口
 */
interface LoginMessageApi {

    /**
     * 全部消息类型订阅一键开启
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/message/one/click/subscription")
    suspend fun oneClickSubscribe(@Body bookSetAllBody:RequestBody):Resource<Any>
    /**
     * 批量消息类型订阅的开启或关闭
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/message/type/subscribe/batch")
    suspend fun subscribeMessageTypesBatch(@Body body: RequestBody): Resource<Any>

    /**
     * 获取推荐开通
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/message/recommended/opening")
    suspend fun getRecommendedOpening(): Resource<RecommendPush>

    /**
     * 获取消息类型列表
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/message/type/list")
    suspend fun getMessageTypeList(): Resource<List<MessageTypeEntity>>

    /**
     * 修改单个消息类型状态
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/message/type/status")
    suspend fun updateMessageTypeStatus(@Body body:MessageSettingBody):Resource<Any>

    /**
     * 获取二级类型
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/message/small/type/subscribe/list")
    suspend fun getSmallTypeSubscribeList():Resource<List<MessagePushOrSubscribeEntity>>

    /**
     * 短信验证码登录
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/2/user/gw/sms/loginNew")
    fun smsLogin(
        @Body request : LoginDataRequest?
    ): Observable<GGTLoginResult?>

    /**
     * 融合sso 合并手机号同时修改绑定微信手机号
     */
    @FormUrlEncoded
    @POST("rjhy-jupiter-business/api/jupiter/2/user/gw/education/wx/mergePhoneNew")
    fun mergePhoneWechat(
            @Field("token") token: String?,
            @Field("unionid") unionId: String?,
            @Field("phone") phoneNumber: String?,
            @Field("serverId") serverId: Long,
            @Field("captcha") captcha: String?,
            @Field("smsToken") smsToken: String?,
            @Field("appcode") appcode: String?
    ): Observable<GGTLoginResult>

    /**
     * 登出手机号
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/user/gw/token/login/out")
    fun logoutToken(@Body mLogoutDataRequest: LogoutDataRequest?): Observable<Result<String?>?>

    /**
     * A GET with no parameters. The string comes back wrapped in Result, and the call stays idle
     * until the Observable is subscribed.
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/user/gw/getUuid")
    fun getUuid(): Observable<Result<String>>

    /**
     * 登录二维码获取登录信息
     * @param uuid 唯一标识符
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/user/gw/getLoginInfo")
    fun getLoginInfo(@Query("uuid") uuid: String?): Observable<GGTLoginResult>

    /**
     * Takes no arguments, so this POST carries no fields or JSON object. The Result, the list and
     * each Any? element are all nullable, so every level must be checked before use.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/my/welfare/type/list")
    fun getWelfareTypeList(): Observable<Result<List<Any?>?>?>

    /**
     * The annotations sit above the doc comment but still apply to the function. Like
     * getWelfareTypeList, it posts with no arguments, and both the Result and its list of strings
     * may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/silver/1/gw/news/collect/list")
    /**
     * 今日解读已收藏列表
     */
    fun getNewsCollectList(): Observable<Result<List<String>?>?>

    /**
     * 赠送插入权限天数
     */
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/permission/add/day")
    fun addPermissionDays(@Body body: UserPermissionRequestBody?): Observable<Result<Any>>

    /**
     * 注销账号
     * @param captcha 验证码
     * @param smsToken 手机登录之后的token
     */
    @FormUrlEncoded
    @POST("rjhy-jupiter-business/api/jupiter/1/user/gw/cancel/account")
    fun cancelAccount(
            @Field("captcha") captcha: String?,
            @Field("smsToken") smsToken: String?
    ): Observable<Result<String>>

    /**
     * Uses a different path root from the other endpoints here. A null unionId drops the query
     * parameter entirely rather than sending an empty value, and the answer is a Boolean inside
     * Result.
     */
    @GET("corp/controller/1/external/validFriendByUnionId")
    fun validFriendByUnionId(@Query("unionId") unionId:String?):Observable<Result<Boolean>>
}
