/*
 * Getter contract that an implementer fills in to supply the Android context, protocol-agreement
 * state, and app, device and user identifiers.
 */
package com.sina.ggt.httpprovidermeta;

import android.content.Context;

public interface ParameterGetter2 {

    Context getContext();

    boolean isAgreedUserProtocol();

    String getAppId();

    String getAppVersion();

    String getIMEI();

    String getIMSI();

    String getOAID();

    String getDeviceToken();

    String getPhone();


    String getMarketType();

    String getToken();

    String getUid();

    String getUserType();


}
