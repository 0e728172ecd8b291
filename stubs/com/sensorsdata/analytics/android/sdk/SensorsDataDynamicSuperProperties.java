// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), not served by a reachable registry: only the members this app calls.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Supplies properties that are read again for every tracked event. */
public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
