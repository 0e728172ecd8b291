/*
 * Supplies MQTT login credentials by environment. getMqttUsername and getMqttPassword return the
 * UAT pair when UatUrlDataUtil.isUatEnv() is true and the release pair otherwise, while the
 * stock-abnormal getters return their release pair in every environment.
 */
package com.sina.ggt.mqttprovider.mqtt;

import com.sina.ggt.httpprovider.header.UatUrlDataUtil;

public class MqttConfig {

    private static final String MQTT_USERNAME_DEBUG = "YOUR_DEBUG_MQTT_USERNAME";
    private static final String MQTT_PASSWORD_DEBUG = "YOUR_DEBUG_MQTT_PASSWORD";


    private static final String MQTT_USERNAME_UAT = "YOUR_MQTT_USERNAME";
    private static final String MQTT_PASSWORD_UAT = "YOUR_MQTT_PASSWORD";

    private static final String MQTT_USERNAME_RELEASE = "YOUR_MQTT_USERNAME";
    private static final String MQTT_PASSWORD_RELEASE = "YOUR_MQTT_PASSWORD";

    /**
     * 异动综合数据
     */
    private static final String STOCK_ABNORMAL_MQTT_USERNAME_DEBUG = "YOUR_DEBUG_MQTT_USERNAME";
    private static final String STOCK_ABNORMAL_MQTT_PASSWORD_DEBUG = "YOUR_DEBUG_MQTT_PASSWORD";
    private static final String STOCK_ABNORMAL_MQTT_USERNAME_RELEASE = "YOUR_STOCK_ABNORMAL_MQTT_USERNAME";
    private static final String STOCK_ABNORMAL_MQTT_PASSWORD_RELEASE = "YOUR_STOCK_ABNORMAL_MQTT_PASSWORD";


    /**
     * 获取mqtt服务用户名
     *
     * @return 用户名
     */
    public static String getMqttUsername() {
        // The environment is checked on every call rather than cached, so a change takes effect on
        // the next call.
        if (UatUrlDataUtil.isUatEnv()) {
            return MQTT_USERNAME_UAT;
        }
        return MQTT_USERNAME_RELEASE;
    }

    /**
     * 获取mqtt服务密码
     *
     * @return 密码
     */
    public static String getMqttPassword() {
        // Uses the same check as getMqttUsername, so the username and password always come from
        // the same environment.
        if (UatUrlDataUtil.isUatEnv()) {
            return MQTT_PASSWORD_UAT;
        }
        return MQTT_PASSWORD_RELEASE;
    }

    /**
     * Unlike getMqttUsername, this ignores the environment.
     */
    public static String getStockAbnormalMqttUsername() {
        return STOCK_ABNORMAL_MQTT_USERNAME_RELEASE;
    }

    public static String getStockAbnormalMqttPassword() {
        return STOCK_ABNORMAL_MQTT_PASSWORD_RELEASE;
    }
}
