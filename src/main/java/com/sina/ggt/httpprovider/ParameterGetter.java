/*
 * Contract through which the HTTP layer pulls app, device and user values, signing keys, extra
 * headers and interceptor lists from the host app; it declares no behaviour of its own.
 */
package com.sina.ggt.httpprovider;

import android.content.Context;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public interface ParameterGetter {
    String getAppVersion();

    String getIMEI();

    String getIMSI();

    String getAppCode();

    String getOAID();

    String getAppToken();

    String getDeviceToken();

    String getToken();

    String getUid();

    String getSignKey();

    /**
     * Takes an interface identifier, so the implementation can return a different gateway key for
     * each interface.
     */
    String getGateWaySignKey(String interfaceId);

    Map<String, String> customHeaders();

    String getPhone();

    String getUUID();

    String getUserType();

    String getMarketType();

    Context getContext();

    String getOriginalSignKey();

    String getServerId();

    boolean isDebug();

    String getDeviceNo();

    List<Interceptor> getDebugInterceptors();

    List<Interceptor> getReleaseInterceptors();
}
