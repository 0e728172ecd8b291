/*
 * Retrofit service with one form-encoded POST that sends a token and a device token; the request
 * goes out only when the returned Observable is subscribed.
 */
package net.ellazo

import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceTokenBindApi {
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/gw/login/token/bind/deviceToken")
    fun bindDeviceToken(
            @Field("token") token :String,
            @Field("deviceToken") deviceToken :String,
    ): Observable<Result<String>>
}
