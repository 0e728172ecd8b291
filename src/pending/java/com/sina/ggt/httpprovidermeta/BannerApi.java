/*
 * Retrofit declarations for two GET endpoints that return RxJava 1 observables. One lists home
 * messages for a library code; the other fetches activities filtered by status, type, hidden flag,
 * deleted flag, season, studio and phone.
 */
package com.sina.ggt.httpprovidermeta;

import com.soltetec.base.data.BannerDataResult;
import com.sina.ggt.httpprovidermeta.data.HomeMessageData;
import com.sina.ggt.httpprovidermeta.data.Result;

import rx.Observable;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {

    @GET("api/v1/libraryDetails/all")
    Observable<Result<List<HomeMessageData>>> getHomeMessageList(@Query("libraryCode") String libraryCode);

    /**
     * marketingDeleted is a primitive int, so it is always sent, while a null String filter is
     * left out of the query by Retrofit.
     */
    @GET("api/v1/activities/all")
    Observable<BannerDataResult> getLiveTopAd(@Query("activityStatus") String activityStatus,
                                                 @Query("activityType") String activityType,
                                                 @Query("hiddenStatus") String hiddenStatus,
                                                 @Query("marketingDeleted") int marketingDeleted,
                                                 @Query("seasonNo") String seasonNo,
                                                 @Query("studioNo") String studioNo,
                                                 @Query("phone") String phone);
}
