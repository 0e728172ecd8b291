/*
 * Builds one OnlineConfigService and caches it in static fields that every caller shares.
 * getService creates it on first use from the current baseUrl, the log-enabled debug flag and any
 * registered interceptors. setBaseUrl drops the cached instance so that the next getService
 * rebuilds it.
 */
package com.nortevio.library.onlineconfig;

import com.nortevio.logutil.AppLog;

import java.util.List;

import httpbuilder.RetrofitBuilder;
import okhttp3.Interceptor;

public class OnlineConfigApi {
    public static String baseUrl = "http://api-gateway.example/";
    public static OnlineConfigService service;
    public static List<Interceptor> interceptors;

    public static void resetService() {
        service = null;
    }

    public static OnlineConfigService getService() {
        if (service == null) {
            RetrofitBuilder builder = new RetrofitBuilder()
                    .baseUrl(baseUrl)
                    .debug(AppLog.isEnabled());
            // Interceptors are read only while the service is being built. Calling setInterceptors
            // after that has no effect until resetService or setBaseUrl clears the cached
            // instance.
            if (interceptors != null && interceptors.size() > 0) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            service = builder.build()
                    .create(OnlineConfigService.class);
        }
        return service;
    }

    public static void setBaseUrl(String baseUrl) {
        OnlineConfigApi.baseUrl = baseUrl;
        resetService();
    }

    public static void setInterceptors(List<Interceptor> interceptors) {
        OnlineConfigApi.interceptors = interceptors;
    }
}
