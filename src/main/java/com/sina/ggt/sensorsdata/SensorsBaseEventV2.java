/*
 * Mirrors SensorsBaseEvent but builds through SensorsDataNewHelper.SensorsDataBuilder, with
 * overloads for zero to three key/value pairs and a string map. Every overload seeds the builder
 * with EVENT_NAME_CLICK, applies withElementContent(content), adds the pairs in argument order and
 * ends with track(). How those builder calls shape and send the event is decided in
 * SensorsDataNewHelper.
 */
package com.sina.ggt.sensorsdata;

import java.util.Map;

public class SensorsBaseEventV2 {
    /**
     * 用于只有1个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1) {
        new SensorsDataNewHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .track();
    }

    /**
     * 用于没有Param的
     */
    public static void onEvent(String content) {
        new SensorsDataNewHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .track();
    }

    /**
     * 用于只有2个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1,
                               String pramKey2, String pramValue2) {
        new SensorsDataNewHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .withParam(pramKey2, pramValue2)
                .track();
    }

    /**
     * 用于只有3个Param的
     */
    public static void onEvent(String content, String pramKey1, String pramValue1, String pramKey2, String pramValue2,
                               String pramKey3, Object pramValue3) {
        // Unlike the other overloads, the third value is typed Object, so a number or boolean can
        // be passed without first turning it into a string.
        new SensorsDataNewHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content)
                .withParam(pramKey1, pramValue1)
                .withParam(pramKey2, pramValue2)
                .withParam(pramKey3, pramValue3)
                .track();
    }

    /**
     * 用户扩展的
     */
    public static void onEvent(String content, Map<String, String> params) {
        SensorsDataNewHelper.SensorsDataBuilder builder = new SensorsDataNewHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(content);
        // A null params map throws NullPointerException here, before the builder's track() is
        // reached; an empty map just sends the event with no added pairs.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.withParam(entry.getKey(), entry.getValue());
        }
        builder.track();
    }
}
