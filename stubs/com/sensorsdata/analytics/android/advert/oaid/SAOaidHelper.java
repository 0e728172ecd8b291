// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), not served by a reachable registry: only the members this app calls.
package com.sensorsdata.analytics.android.advert.oaid;

import android.content.Context;

/** OAID lookup of the SDK's advert module. No OAID provider is present here, so the id is not available (null). */
public final class SAOaidHelper {
    private SAOaidHelper() {
    }

    public static String getOAID(Context context) {
        return null;
    }
}
