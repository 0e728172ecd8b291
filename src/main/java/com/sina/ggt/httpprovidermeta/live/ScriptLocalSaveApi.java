/*
 * Retrofit interface that reads dynamic configuration values by key from the config/analysis
 * endpoint.
 */
package com.sina.ggt.httpprovidermeta.live;

import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.live.data.ScriptDisclaimer;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScriptLocalSaveApi {
    /**
     * Returns the raw value for any key as a String. getScriptDisclaimer calls the same endpoint
     * with its key fixed in the URL and lets the converter parse the body into ScriptDisclaimer.
     */
    @GET("api/1/config/analysis")
    Observable<Result<String>> getDynamicConfiguration(@Query("key") String key);

    /**
     * 问股 - 获取免责声明内容
     */
    @GET("api/1/config/analysis?key=minilive_script_disclaimer")
    Observable<Result<ScriptDisclaimer>> getScriptDisclaimer();


}
