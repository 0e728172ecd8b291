/*
 * Declares the blacklist HTTP endpoints as a Retrofit interface whose methods return RxJava 1
 * Observables. Four of them are GETs: home data, the newest list with a limit and a needQuote
 * flag, optional data, and the stock list of one category. The fifth is a form-encoded POST for
 * one stock's detail. Each call carries the token itself. The serverId is sent only by the home,
 * newest and optional calls. HttpApiFactory.getNordeBexApi builds this interface on
 * ServiceDomain.NORDEBEX through createRetrofit.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexCategoryListResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexNewestResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexOptionalResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NordeBexApi {

    /**
     * @return 首页数据
     */
    @GET("api/1/blacklist/gw/front/all")
    Observable<NordeBexHomeResult> getNordeBexHomeData(
            @Query("token") String token,
            @Query("serverId") long serverId);

    /**
     * 黑名单最新接口(加载更多)
     */

    @GET("api/1/blacklist/gw/front/newest")
    Observable<NordeBexNewestResult> getNordeBexNewestData(@Query("token") String token,
                                                @Query("serverId") long serverId,
                                                @Query("limit") int limit,
                                                @Query("needQuote") boolean needQuote);

    /**
     * Sends the same token and serverId pair as the home call and emits a NordeBexOptionalResult.
     */
    @GET("api/1/blacklist/gw/front/optional")
    Observable<NordeBexOptionalResult> getNordeBexOptionalData(@Query("token") String token,
                                                    @Query("serverId") long serverId);

    /**
     * @param categoryCode 股票板块
     * @return 根据categoryCode拿到对应板块的股票list
     */
    @GET("api/1/blacklist/gw/category/stock")
    Observable<NordeBexCategoryListResult> getNordeBexCategoryListData(@Query("token") String token,
                                                            @Query("categoryCode") String categoryCode,
                                                            @Query("market") String market,
                                                            @Query("code") String code);

    @FormUrlEncoded
    @POST("api/1/blacklist/gw/detail/stock")
    Observable<NordeBexDetailBlackListResult> getNordeBexDetailBlackListData(
            @Field("token") String token,
            @Field("ei") String ei,
            @Field("exchange") String exchange,
            @Field("market") String market,
            @Field("code") String code,
            @Field("name") String name);

}
