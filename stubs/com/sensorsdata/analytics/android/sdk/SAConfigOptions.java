// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), not served by a reachable registry: only the members this app calls.
package com.sensorsdata.analytics.android.sdk;

/** Start-up options for {@link SensorsDataAPI#startWithConfigOptions}. Holds the values it is given. */
public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean visualizedPropertiesEnabled;
    boolean heatMapEnabled;
    int flushInterval = -1;
    int flushBulkSize = -1;
    boolean dataCollectDisabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Bit set of {@link SensorsDataAPI.SensorsAnalyticsAutoTrackEventType} values. */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableVisualizedProperties(boolean enable) {
        this.visualizedPropertiesEnabled = enable;
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        this.heatMapEnabled = enable;
        return this;
    }

    public SAConfigOptions setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
        return this;
    }

    public SAConfigOptions setFlushBulkSize(int flushBulkSize) {
        this.flushBulkSize = flushBulkSize;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        this.dataCollectDisabled = true;
        return this;
    }
}
