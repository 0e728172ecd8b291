/*
 * Holds one message passed between Java and page script as five string fields and converts it to
 * and from a flat JSON object. fromJson reads each known key only if it is present, and toJson
 * writes the same five keys back, so a message keeps its field names on a round trip.
 */
package com.nortevio.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    /**
     * Keys missing from the JSON leave their fields null. If parsing throws, the exception is
     * printed and the partly filled message is returned, so callers get an object rather than null
     * here.
     */
    public static BridgeMessage fromJson(String json) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        try {
            JSONObject obj = new JSONObject(json);
            bridgeMessage.setHandlerName(obj.has("handlerName") ? obj.getString("handlerName") : null);

            bridgeMessage.setCallbackId(obj.has("callbackId") ? obj.getString("callbackId") : null);

            bridgeMessage.setResponseData(obj.has("responseData") ? obj.getString("responseData") : null);

            bridgeMessage.setResponseId(obj.has("responseId") ? obj.getString("responseId") : null);

            bridgeMessage.setData(obj.has("data") ? obj.getString("data") : null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bridgeMessage;
    }


    public String getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Android's JSONObject.put removes a key when its value is null, so unset fields are left out
     * of the output instead of being written as null. The method returns null only if a put throws
     * JSONException.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("callbackId", getCallbackId());
            jo.put("data", getData());
            jo.put("handlerName", getHandlerName());
            jo.put("responseData", getResponseData());
            jo.put("responseId", getResponseId());
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
