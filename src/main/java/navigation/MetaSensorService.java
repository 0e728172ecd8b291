package navigation;

import java.util.Map;

/**
 * Analytics service the app configuration hands out (ConfigHolder.getThirdPartyConfig,
 * ServiceHolder). Every call has an empty default, so an implementation overrides only the
 * events it reports: {@code service.MetaSensorServiceImpl} is the silent default,
 * {@code app.module.BannerEventTracker} forwards ad and page events to the sensors trackers.
 */
public interface MetaSensorService {

    default void init() {
    }

    default void setUserId(String userId) {
    }

    default String getUserProperty(String key) {
        return null;
    }

    default void setUserProperty(String key, String value) {
    }

    default String getDeviceId() {
        return null;
    }

    default String getChannel() {
        return null;
    }

    default void setChannel(String channel) {
    }

    /**************** events ***************/

    default void trackEvent(String event) {
    }

    default void trackEvent(String event, Map<String, Object> params) {
    }

    default void trackEventWithParams(String eventId, Map<String, Object> params) {
    }

    default void trackEvent(String event, String key1, String value1) {
    }

    /** The event name followed by two key/value pairs. */
    default void trackEvent(String event, String key1, String value1, String key2, String value2) {
    }

    default void trackEvent(String event, String key1, String value1, String key2, String value2,
                            String key3, String value3) {
    }

    default void trackEvent(String event, String key1, String value1, String key2, String value2,
                            String key3, String value3, String key4, String value4) {
    }

    default void trackPageStart(String pageName, String previousPage, String source) {
    }

    default void trackPageEnd(String pageName, String nextPage, String duration) {
    }

    default void trackClick(String stockName, String stockCode, String category, String value) {
    }

    default void trackExposure(String stockName, String stockCode, String category) {
    }

    default void trackCustomEvent(String eventId, String event, String source, String category,
                                  String iconName, String value, String quotationType) {
    }

    default void trackDetailEvent(String stockName, String stockCode, String category, String module,
                                  String value, String quotationType, String submodule, String blockId,
                                  String blockName) {
    }

    /**************** ads (banner data as JSON) ***************/

    default void trackAdClick(String bannerData, String position, String rank) {
    }

    default void trackAdExposure(String bannerData, String position, String rank) {
    }

    default void trackCloseAd(String bannerData) {
    }

    default void trackEventEnd(String event, String bannerData, String position, String rank) {
    }

    default String getDefaultText() {
        return "";
    }

    default String getExposureEventName2() {
        return "";
    }

    /**************** timed functions ***************/

    /** Starts timing the function with this title; returns the event name to finish it with. */
    default String startFunctionTimerAlt(String title) {
        return "";
    }

    default void finishEventTitle(String event, String title) {
    }
}
