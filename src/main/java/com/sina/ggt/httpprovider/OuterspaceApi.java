/*
 * Retrofit endpoint that posts a form with a token, an invitation code and an int subscribe flag,
 * returning an RxJava 1 Observable of a raw Result.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.entity.Result;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OuterspaceApi {

    @FormUrlEncoded
    @POST("api/promotion-service/user/dispatch/focus/invitation/upd")
    Observable<Result> focusInvitation(@Field("token") String token, @Field("invitationCode") String invitationCode,
            @Field("subscribe") int subscribe);
}
