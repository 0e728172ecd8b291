/*
 * A smaller contract for app, device and user values that adds username, app id, anonymous id and
 * a user-protocol agreement flag, with no signing keys or interceptors.
 */
package com.sina.ggt.httpprovider;

import android.content.Context;

public interface ParameterGetter2 {
    String getAppVersion();

    String getIMEI();

    String getIMSI();

    String getDeviceToken();

    String getToken();

    String getUid();

    String getPhone();

    String getUUID();

    String getUserType();

    String getMarketType();

    String getUsername();

    String getAppId();

    String getAnonymousId();

    Context getContext();

    boolean isAgreedUserProtocol();

    String getOAID();
}
