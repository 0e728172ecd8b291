/*
 * Two Retrofit calls that each emit a GGTLoginResult. One posts a token, a unionId and a numeric
 * serverId as form fields; the other posts a RequestBody the caller builds.
 */
package net.ellazo

import com.sina.ggt.httpprovider.data.GGTLoginResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserAccountMergeApi {
    @FormUrlEncoded
    @POST("rjhy-jupiter-business/api/jupiter/1/gw/user/reliever/unionId")
    fun mergeUnionId(@Field("token") token: String?,
                     @Field("unionId") unionId: String?,
                     @Field("serverId") serverId: Long): Observable<GGTLoginResult>

    /**
     * The Content-Type header only labels the body, so the caller must already have encoded the
     * JSON into requestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-jupiter-business/api/jupiter/1/user/gw/phone/mergeWx")
    fun mergeWechatPhone(@Body requestBody: RequestBody): Observable<GGTLoginResult>
}
