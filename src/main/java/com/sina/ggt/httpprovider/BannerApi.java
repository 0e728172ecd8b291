/*
 * Declares one RxJava 1 Retrofit GET that returns a Result-wrapped list of HomeMessageData,
 * sending pageCode as the libraryCode query parameter.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovidermeta.data.HomeMessageData;
import com.sina.ggt.httpprovider.entity.Result;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {

    @GET("api/v1/libraryDetails/all")
    Observable<Result<List<HomeMessageData>>> getHomeMessageList(@Query("libraryCode") String pageCode);
}
