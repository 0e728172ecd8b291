package com.pelnotec.xinstall.internal.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report entry kept in the local log file until it is uploaded: the event, when it happened and whether it
 * succeeded.
 */
public final class LogRecord {
    public final String event;
    public final long time;
    public final boolean success;

    public LogRecord(String event, long time, boolean success) {
        this.event = event;
        this.time = time;
        this.success = success;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", event);
        json.put("time", time);
        json.put("success", success);
        return json;
    }
}
