/*
 * Mutable event name and properties, filled by SensorsDataBuilder, sent by track.
 */
package com.sina.ggt.sensorsdata;

import org.json.JSONObject;

public class SensorsDataV2 {
    public String eventName;
    public JSONObject jsonObject;
}
