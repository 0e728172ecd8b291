/*
 * Retrofit declaration of the WeChat code-login call. It form-encodes the code, open id, time and
 * profile fields and returns the login result as an RxJava 2 Observable.
 */
package net.ellazo

import com.sina.ggt.httpprovider.data.GGTLoginResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * WeChat login with the authorisation code and the WeChat user's profile (LoginModel.loginWithWechat).
 */
interface LoginApi {

    /**
     * The String fields may be null, and Retrofit then leaves them out of the form. time is a
     * primitive, so it is always sent.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/wx/code/login")
    fun wechatLogin(
        @Field("code") code: String?,
        @Field("openId") openId: String?,
        @Field("time") time: Long,
        @Field("nickName") nickName: String?,
        @Field("smallPic") smallPic: String?,
        @Field("sex") sex: String?,
        @Field("city") city: String?,
        @Field("province") province: String?,
        @Field("country") country: String?
    ): Observable<GGTLoginResult>
}
