/*
 * A single Retrofit form POST that sends a token, an invitation code and an int subscribe value,
 * returning an RxJava 1 observable of Result.
 */
package com.sina.ggt.httpprovidermeta;

import com.sina.ggt.httpprovidermeta.data.Result;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OuterspaceApi {

    @FormUrlEncoded
    @POST("api/promotion-service/user/dispatch/focus/invitation/upd")
    Observable<Result> focusInvitation(@Field("token") String token,
                                          @Field("invitationCode") String invitationCode,
                                          @Field("subscribe") int subscribe);

}
