/*
 * Retrofit interface that requests the playable URLs of a video by its videoId and returns
 * DefinationData wrapped in Result as an RxJava Observable.
 */
package com.sina.ggt.httpprovidermeta.live;

import com.sina.ggt.httpprovidermeta.data.DefinationData;
import com.sina.ggt.httpprovider.entity.Result;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DefinationApi {
    @GET("api/1/android/vod/video/url/list")
    Observable<Result<DefinationData>> queryDefination(@Query("videoId") String videoId);

}
