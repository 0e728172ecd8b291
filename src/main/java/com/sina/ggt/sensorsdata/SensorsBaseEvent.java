/*
 * Sends click-style tracking events through SensorsDataHelper.SensorsDataBuilder. There are
 * overloads for zero to four string key/value pairs and one for an arbitrary map. Each overload
 * seeds a fresh builder with EVENT_NAME_CLICK and then calls withElementContent, which overwrites
 * that seed name with content, so the event is recorded under the content text itself. Parameters
 * are added in argument order and track() sends the result; a null or empty content turns the name
 * into "" and track() then sends nothing.
 */
package com.sina.ggt.sensorsdata;

import java.util.Map;

/**
 * 神策基类
 */
public class SensorsBaseEvent {
    /**
     * 用于只有1个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .track();
    }

    /**
     * 用于没有Param的
     */
    public static void onEvent(String content) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .track();
    }

    /**
     * 用于只有2个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1,
                               String pramKey2, String pramValue2) {
        // If pramKey1 equals pramKey2, the second withParam overwrites the first in the JSON
        // object, so only pramValue2 is sent for that key.
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .withParam(pramKey2, pramValue2)
                .track();
    }

    /**
     * 用于只有3个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1, String pramKey2, String pramValue2,
                               String pramKey3, String pramValue3) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .withParam(pramKey2, pramValue2)
                .withParam(pramKey3, pramValue3)
                .track();
    }

    /**
     * 用于只有4个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1, String pramKey2, String pramValue2,
                               String pramKey3, String pramValue3, String pramKey4, String pramValue4) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .withParam(pramKey2, pramValue2)
                .withParam(pramKey3, pramValue3)
                .withParam(pramKey4, pramValue4)
                .track();
    }

    /**
     * 用户扩展的
     */
    public static void onEvent(String content, Map<String, Object> params) {
        SensorsDataHelper.SensorsDataBuilder builder = new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content);
        // Entries are copied in the map's iteration order. A null params map throws
        // NullPointerException here before anything is tracked, while an empty map still tracks
        // the event with an empty property object.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.withParam(entry.getKey(), entry.getValue());
        }
        builder.track();
    }
}
