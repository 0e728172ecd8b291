/*
 * Retrofit service for three trade-side calls, each returned as an RxJava 1 Observable. The calls
 * are a form-encoded stock search, a stock info lookup by symbol, and a form-encoded ID card
 * check.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovidermeta.data.OldSearchResult;
import com.sina.ggt.httpprovider.data.TradeResult;

import rx.Observable;
import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TradeApi {

    /**
     * The argument named platform is sent as the form field token, not as a field named platform.
     */
    @FormUrlEncoded
    @POST("quotes/stock/search")
    Observable<OldSearchResult> search(
            @Field("token") String platform,
            @Field("keyword") String keyword);


    /**
     * Returns a raw HashMap, so the keys and values come back untyped and callers must cast each
     * entry.
     */
    @GET("quotes/stock/get_info")
    Observable<HashMap> getSimpleInfoFromFd(
            @Query("symbol") String symbol);

    /**
     * Sends the token and the ID number as the form fields token and id_card, and parses the reply
     * into TradeResult.
     */
    @FormUrlEncoded
    @POST("user/index/validateIDCard")
    Observable<TradeResult> validIdCard(
            @Field("token") String token,
            @Field("id_card") String idCard);
}
