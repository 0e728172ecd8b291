/*
 * Gathers user-centre endpoints: several login routes, captcha and SMS sending, profile and avatar
 * changes, protocol records, permissions, IPO notices, message types and lists, icons,
 * collections, areas and favourites. Most calls return RxJava Observables that send only when
 * subscribed; the suspend ones return Resource and run inside a coroutine. verifyCaptcha is
 * overloaded on one path, once with form fields and once with a JSON body, and Kotlin picks the
 * overload by argument type. uploadHeadImage needs @JvmSuppressWildcards because Retrofit rejects
 * the wildcard map type Kotlin would otherwise emit. markIpoMessageRead and getIconList have
 * suspend twins with identical parameters.
 */
package net.ellazo

import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.LoginDataRequest
import com.soltetec.user.data.MessageListResult
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.data.MyFavoriteRequestData
import com.soltetec.user.data.PushMessageResult
import com.soltetec.user.data.RegionWrapper
import com.soltetec.user.data.ShareCollectBody
import com.soltetec.user.data.SmsResult
import com.soltetec.user.data.UserInfo
import com.soltetec.user.data.UserPermissionBean
import com.soltetec.user.data.UserProtocolParam
import com.soltetec.user.data.UserProtocolResult
import com.soltetec.user.data.VerifyCodeRequest
import com.soltetec.user.data.VerifyResultData
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * @title 用户中心 - 登录等相关接口
 */
interface UserApi {

    /**
     *  微信登录接口
     */
    @FormUrlEncoded
    @POST("rjhy-gliese-business/api/gliese/1/user/gw/wx/login")
    fun wechatLogin(
        @Field("unionid") unionId: String?,
        @Field("openid") openId: String?,
        @Field("serverId") serverId: Long,
        @Field("nickname") nickName: String?,
        @Field("sex") sex: String?,
        @Field("headimgurl") headImgUrl: String?,
        @Field("reffer") reffer: String?,
        @Field("activityId") activityId: String?,
        @Field("accessToken") accessToken: String?
    ): Observable<GGTLoginResult>

    /**
     * Password login (LoginModel.loginWithPassword): the request goes as a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-user/api/1/user/gw/login")
    fun login(@Body request: LoginDataRequest?): Observable<GGTLoginResult>

    /**
     * Third-party login (LoginModel.loginWithThirdParty).
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/third/login")
    fun thirdPartyLogin(
        @Field("registerType") registerType: String?,
        @Field("openId") openId: String?,
        @Field("accessToken") accessToken: String?,
        @Field("source") source: Long,
        @Field("nickName") nickName: String?,
        @Field("smallPic") smallPic: String?,
        @Field("key") key: String?
    ): Observable<GGTLoginResult>

    /**
     * Picture captcha check by its text and the SMS token (LoginModel.verifyCaptcha).
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/captcha/verify")
    fun verifyCaptcha(
        @Field("captcha") captcha: String?,
        @Field("smsToken") smsToken: String?
    ): Observable<Result<String>>

    /**
     * Plain string list (StringListModel); takes no page argument.
     */
    @GET("rjhy-user/api/1/user/gw/string/list")
    fun getStringList(): Observable<Result<List<String>>>

    /**
     * token登录
     */
    @GET("rjhy-user/api/1/user/gw/token/login")
    fun tokenGetInfo(@Query("token") token: String?, @Query("serverId") serverId: Long): Observable<GGTLoginResult>

    /**
     * 手机号认证登录
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/mobile/auth/login")
    fun mobileAuthLogin(
            @Field("serverId") serverId: Long,
            @Field("token") token: String,
            @Field("channel") channel: String?
    ): Observable<GGTLoginResult>

    /**
     * 校验图片验证码
     * @param request 验证请求体
     * @return 校验成功后返回的token
     */
    @POST("rjhy-user/api/1/user/gw/captcha/verify")
    fun verifyCaptcha(
        @Body request: VerifyCodeRequest?
    ): Observable<Result<VerifyResultData>>

    /**
     * 短信验证码接口
     *
     * @param phone     手机号
     * @param signature 签名加密信息
     * @return 返回请求验证码
     */
    @FormUrlEncoded
    @POST("go-sms-api/api/1/gw/captcha/sms/freesend")
    fun sendSmsCode(
            @Field("phone") phone: String?,
            @Field("signature") signature: String?,
            @Field("activityId") activityId: String?,
            @Field("reffer") reffer: String?
    ): Observable<SmsResult>

    /**
     * 更换用户头像
     */
    @Multipart
    @POST("rjhy-user/api/1/user/gw/headImage/change")
    fun uploadHeadImage(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<GGTLoginResult>
    /**
     * 修改用户昵称
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/nickname/change")
    fun changeNickname(
            @Field("token") token: String?,
            @Field("nickname") nickname: String?,
            @Field("timestamp") timestamp: Long?
    ): Observable<GGTLoginResult>

    /**
     * 保存用户协议记录
     */
    @POST("rjhy-system/api/1/protocol/user/record/save")
    fun saveProtocolRecord(
            @Body userProtocolParam: UserProtocolParam?
    ): Observable<Result<Any>>

    /**
     * 用户协议变更，获取用户协议信息
     */
    @POST("rjhy-system/api/1/protocol/user/record/query")
    fun queryProtocolRecord(
            @Body userProtocolParam: UserProtocolParam?
    ): Observable<Result<UserProtocolResult>>

    /**
     * 个人信息变更
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/info/change")
    fun changeUserInfo(
            @Field("token") token: String?,
            @Field("gender") gender: String?,
            @Field("age") age: String?,
            @Field("country") country: String?
    ): Observable<Result<UserInfo>>

    /**
     * 获取用户信息
     */
    @GET("rjhy-user/api/1/user/gw/info")
    fun getUserInfo(@Query("token") token: String?, @Query("serverId") serverId: String?): Observable<Result<UserInfo>>

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/account/update")
    fun updateAccount(
            @Field("token") token: String?,
            @Field("newPhone") newPhone: String?,
            @Field("serverId") serverId: String?,
            @Field("operateNo") operateNo: String?
    ): Observable<Result<Any>>

    /**
     * 获取权限状态
     */
    @Headers("netCache:172800")
    @GET("rjhy-permission/api/rest/1/users/permissions/list")
    fun getUserPermissions(@Query("token") token: String?, @Query("permissions") permissions: String?): Observable<Result<List<UserPermissionBean>>>

    /**
     * 消息中心接口
     * @param msgType 消息类型
     * @param token 用户token值
     * @param serverId 用户serverId
     */
    @Headers("netCache:172800")
    @GET("rjhy-push-dispatch/api/1/gw/notice/ipo/no/read/count")
    fun getIpoUnreadCount(
            @Query("msgType") msgType: Int,
            @Query("token") token: String?,
            @Query("serverId") serverId: String?
    ): Observable<Result<List<PushMessageResult.PushMessageBean>>>

    /**
     * 消息已读接口
     * @param id 消息Id
     * @param msgType 消息类型
     * @param token 用户token值
     * @param serverId 用户serverId
     */
    @FormUrlEncoded
    @Headers("netCache:172800")
    @POST("rjhy-push-dispatch/api/1/gw/notice/ipo/set/read/message")
    fun markIpoMessageRead(
            @Field("id") id: String?,
            @Field("msgType") msgType: Int,
            @Field("token") token: String?,
            @Field("serverId") serverId: String?
    ): Observable<Result<String>>

    /**
     * 获取icon列表接口
     */
    @Headers("netCache:172800")
    @GET("rjhy-system/api/1/icon/get/apps")
    fun getIconList(
            @Query("positionType") positionType: String?,
            @Query("appPlatform") serverId: String?
    ): Observable<Result<List<IconListInfo>>>

    /**
     * 获取icon列表接口
     */
    @Headers("netCache:172800")
    @GET("rjhy-system/api/1/icon/get/apps")
    suspend fun getIconListSuspend(
        @Query("positionType") positionType: String?,
        @Query("appPlatform") serverId: String?,
    ): Resource<List<IconListInfo>>

    /**
     * 用户入驻天数
     */
    @GET("rjhy-ai-gateway/api/user/days/of/companionship")
    fun getCompanionshipDays(
    ): Observable<Result<Int>>

    /**
     * 查询消息类型
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/message/type/first/message")
    suspend fun getFirstMessages(
        @Field("serverId") serverId: String,
        @Field("groupCode") groupCode: String,
        @Field("msgType") msgType:String?
    ):Resource<List<MessageTypeEntity>>

    /**
     * A form POST whose two fields are non-null, so Retrofit always includes both. The field name
     * newMsgType matches the one getMessageListByType sends, so the same type value fits both
     * calls. The reply is typed Any, so no data in it is read by type.
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/message/type/set/read")
    suspend fun setMessageTypeRead(
        @Field("newMsgType") newMsgType: String,
        @Field("serverId") serverId: String,
    ): Resource<Any>

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/message/bytype/list")
    fun getMessageListByType(
            @Field("newMsgType") newMsgType: String,
            @Field("pageNo") pageNo: Int,
            @Field("pageSize") pageSize: Int,
            @Field("serverId") serverId: String?
    ): Observable<Result<MessageListResult>>

    /** 收藏 */
    @Headers("Content-Type: application/json")
    @POST("rjhy-social-center/api/gw/collect/save")
    suspend fun saveCollect(
        @Body body: ShareCollectBody
    ): Resource<String>

    /** 取消收藏 */
    @Headers("Content-Type: application/json")
    @POST("rjhy-social-center/api/gw/collect/cancel")
    suspend fun cancelCollect(
        @Body body: ShareCollectBody
    ): Resource<String>



    /**
     * A POST with no parameters and no Content-Type header, unlike the JSON collect calls around
     * it. The response is a single RegionWrapper inside Resource rather than a list.
     */
    @POST("rjhy-platform-assembly/api/1/assembly/platform/gw/area/list")
    suspend fun getAreaList():Resource<RegionWrapper>

    /**
     * The JSON body is built from MyFavoriteRequestData. The Resource's data can be missing (null),
     * so callers must handle a missing list as well as an empty one.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/my/collect/list")
    suspend fun getMyFavoriteList(@Body body: MyFavoriteRequestData):Resource<List<AlriVanBean>>

    /**
     * 消息已读接口
     * @param id 消息Id
     * @param msgType 消息类型
     * @param token 用户token值
     * @param serverId 用户serverId
     */
    @FormUrlEncoded
    @Headers("netCache:172800")
    @POST("rjhy-push-dispatch/api/1/gw/notice/ipo/set/read/message")
    suspend fun markIpoMessageReadSuspend(
            @Field("id") id: String?,
            @Field("msgType") msgType: Int,
            @Field("token") token: String?,
            @Field("serverId") serverId: String?
    ): Resource<String>
}
