/*
 * Implements MetaSensorService with methods that record nothing: init logs, every track and set
 * method returns at once, and every getter returns null.
 */
package service;

import java.util.Map;

import com.nortevio.logutil.AppLog;

import navigation.MetaSensorService;

public class MetaSensorServiceImpl implements MetaSensorService {

    @Override
    public void init() {
        AppLog.info("==========MetaSensorServiceDefaultImpl=======init");
    }

    @Override
    public void setUserId(String userId) {
    }

    /**
     * No track method sends, queues or buffers an event, so calling them in any order has no
     * effect.
     */
    @Override
    public void trackEvent(String eventId, String event, String screen, String category, String value) {

    }

    /**
     * Returns null for any key, even one just passed to setUserProperty, since nothing is stored.
     */
    @Override
    public String getUserProperty(String key) {
        return null;
    }

    @Override
    public void setUserProperty(String key, String value) {

    }

    @Override
    public void trackEventWithParams(String eventId, Map<String, Object> params) {

    }

    @Override
    public void trackPageStart(String pageName, String previousPage, String source) {

    }

    @Override
    public void trackPageEnd(String pageName, String nextPage, String duration) {

    }

    /**
     * Callers must handle null; no id is generated or cached.
     */
    @Override
    public String getDeviceId() {
        return null;
    }

    /**
     * Stays null even after setChannel, which keeps no value.
     */
    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public void setChannel(String channel) {

    }

    @Override
    public void trackClick(String stockName, String stockCode, String category, String value) {

    }

    @Override
    public void trackExposure(String stockName, String stockCode, String category) {

    }

    @Override
    public void trackCustomEvent(String eventId, String event, String source, String category, String iconName, String value, String quotationType) {

    }

    @Override
    public void trackDetailEvent(String stockName, String stockCode, String category, String module, String value, String quotationType, String submodule, String blockId, String blockName) {

    }
}
