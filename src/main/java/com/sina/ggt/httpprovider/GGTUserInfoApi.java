/*
 * Declares the user-account HTTP endpoints as a Retrofit interface whose methods return RxJava 1
 * Observables. They cover WeChat login, token validation, avatar upload, phone binding to WeChat,
 * nickname change, logout and device-token binding. None of these methods adds a header, so the
 * token, and where a method has one the serverId, must be passed as a field, query or part on each
 * call. Most methods emit a GGTLoginResult. logout emits a plain Result and bindKickDeviceToken
 * emits a Result<String>, so callers read those through the generic Result type.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.sina.ggt.httpprovider.entity.Result;

import rx.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The wire names come from the annotation strings, not from the Java parameter names, so a key
 * such as reffer or headimgurl stays as written. Renaming a parameter changes nothing on the wire,
 * but editing an annotation string changes the request. In uploadHeadImageToServer the token and
 * serverId are RequestBody parts, so the caller must wrap those values itself, while the image
 * travels as an unnamed MultipartBody.Part.
 */
public interface GGTUserInfoApi {

    /**
     * 微信登录
     *
     * @param unionid     微信 unionID
     * @param openid      微信 openID
     * @param nickname    微信昵称
     * @param sex         性别
     * @param headimgurl  头像
     * @param accessToken accessToken
     */
    @FormUrlEncoded
    @POST("user/gw/wx/login")
    Observable<GGTLoginResult> wechatLogin(
            @Field("unionid") String unionid,
            @Field("openid") String openid,
            @Field("serverId") long serverId,
            @Field("nickname") String nickname,
            @Field("sex") String sex,
            @Field("headimgurl") String headimgurl,
            @Field("reffer")String reffer,
            @Field("activityId")String activityId,
            @Field("accessToken") String accessToken);

    /**
     * token验证/获取新用户信息
     */
    @GET("user/gw/token/login")
    Observable<GGTLoginResult> tokenGetInfo(
            @Query("token") String token,
            @Query("serverId") long serverId
    );

    /**
     * 上传用户头像
     *
     * @param token    用户令牌
     * @param part     用户头像
     */
    @Multipart
    @POST("user/gw/headImage/change")
    Observable<GGTLoginResult> uploadHeadImageToServer(
            @Part("token") RequestBody token,
            @Part("serverId") RequestBody serverId,
            @Part MultipartBody.Part part);

    /**
     * 微信绑定手机号
     *
     * @param unionid     微信 unionID
     * @param nickname    微信昵称
     * @param headimgurl  微信头像
     * @param reffer      推广渠道
     * @param activityId  活动id
     */
    @Deprecated
    @FormUrlEncoded
    @POST("user/gw/phone/bind/wechat")
    Observable<GGTLoginResult> phoneBindWeChat(
            @Field("token") String token,
            @Field("unionid") String unionid,
            @Field("openid") String openid,
            @Field("nickname") String nickname,
            @Field("headimgurl") String headimgurl,
            @Field("serverId") long serverId,
            @Field("reffer") String reffer,
            @Field("activityId") String activityId);

    /**
     * 修改昵称
     *
     * @param nickname 用户新昵称
     */
    @FormUrlEncoded
    @POST("user/gw/nickname/change")
    Observable<GGTLoginResult> changeNickName(
            @Field("token") String token,
            @Field("nickname") String nickname);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/gw/token/login/out")
    Observable<Result> logout(
            @Field("token") String token,
            @Field("serverId") long serverId);

    /**
     * 绑定被挤掉用户的设备号
     *
     * @param token       唯一身份验证
     * @param deviceToken 设备号
     */
    @FormUrlEncoded
    @POST("user/gw/login/token/bind/deviceToken")
    Observable<Result<String>> bindKickDeviceToken(@Field("token") String token,
                                            @Field("deviceToken") String deviceToken);

}
