package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.entity.Result;
import com.soltetec.base.navigation.wechat.data.QrCodeAndUrl;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * os=android is fixed in the path of doUserActive. osv is sent as osVersion, and oaid and position
 * are sent as well. Retrofit leaves out any query parameter passed as null.
 */
public interface UserActiveApi {

    /**
     * 用户活跃后上报服务端
     *
     * @param ip   手机ip地址
     * @param id   appid
     * @param brand 手机品牌
     * @param device 设备信息
     * @param osv   安卓版本信息
     */
    @GET("example-promotion/api/v1/active?os=android")
    Observable<Result> doUserActive(
            @Query("ip") String ip,
            @Query("id") String id,
            @Query("brand") String brand,
            @Query("device") String device,
            @Query("osVersion") String osv,
            @Query("oaId") String oaid,
            @Query("position") String position);

    /**
     * 接口描述：获取二维码和二维码下面的URL
     *
     * @param token   用户登录令牌
     * @param channel 用户登录的渠道
     * @param osName  android/ios
     * @param source  用户登录的地方:GGT_MINE
     * @param idfa    设备信息
     */
    @GET("promotion-service/user/dispatch/get/externalContact/qcCode/url")
    Observable<Result<QrCodeAndUrl>> getQrCode(
            @Query("token") String token,
            @Query("channel") String channel,
            @Query("osName") String osName,
            @Query("source") String source,
            @Query("idfa") String idfa);

}
