package net.ellazo

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * @title 推送相关接口类
 */
interface PushApi {

    /**
     * 初始化推送平台，保存配置信息
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/getui/save/pushtoken")
    fun savePushToken(@Header("deviceBrand") deviceBrand: String,
                      @Header("deviceModel") deviceModel: String,
                      @Header("sysVersion") sysVersion: String,
                      @Field("deviceId") deviceId: String?,
                      @Field("token") token: String?,
                      @Field("userType") useType: String?,
                      @Field("deviceToken") deviceToken: String?,
                      @Field("appId") appId: String?,
                      @Field("serverId") serverId: String?,
                      @Field("appVersion") appVersion: String?,
                      @Field("imei") imei: String?,
                      @Field("registerId") registerId: String?,
                      @Field("oaid") oaid: String?,
    ): Observable<Result<String>>

    /**
     * 更新推送开关
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/message/custom/push/flag/update")
    suspend fun updatePushFlag(
        @Field("closeFlag") closeFlag: String?,
        @Field("pusMsgType") pusMsgType: String?,
    ): Resource<String>

    /**
     * 获取推送开关
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/message/custom/push/flag/get")
    suspend fun getPushFlag(
        @Field("pusMsgType") pusMsgType: String?,
    ): Resource<String>
}
