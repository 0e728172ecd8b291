/*
 * Retrofit declaration of the config endpoint. The keys array becomes repeated keys query
 * parameters, a null array leaves them out, and the response body is decoded into a
 * string-to-string map.
 */
package com.nortevio.library.onlineconfig;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface OnlineConfigService {
    @GET("rjhy-system/api/1/app/param/config")
    Observable<HashMap<String, String>> fetchParams(@Query("keys") String[] paramKeys,
                                                    @Query("time") long time,
                                                    @Query("appId") String appId,
                                                    @Query("osName") String osName);
}
