// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), not served by a reachable registry: only the members this app calls.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Analytics entry point. Analytics service stand-in: every call is accepted and nothing is sent
 * anywhere. State the app reads back is kept in memory (super properties, login id, timers), and
 * the anonymous id is a generated UUID, kept in SharedPreferences when a Context is known so it
 * stays stable across launches.
 */
public class SensorsDataAPI {

    /** Auto-track event kinds, as a list for {@link #enableAutoTrack(List)}. */
    public enum AutoTrackEventType {
        APP_START(SensorsAnalyticsAutoTrackEventType.APP_START),
        APP_END(SensorsAnalyticsAutoTrackEventType.APP_END),
        APP_CLICK(SensorsAnalyticsAutoTrackEventType.APP_CLICK),
        APP_VIEW_SCREEN(SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);

        final int flag;

        AutoTrackEventType(int flag) {
            this.flag = flag;
        }
    }

    /** Auto-track event kinds as bit flags for {@link SAConfigOptions#setAutoTrackEventType(int)}. */
    public static final class SensorsAnalyticsAutoTrackEventType {
        public static final int APP_START = 1;
        public static final int APP_END = 1 << 1;
        public static final int APP_CLICK = 1 << 2;
        public static final int APP_VIEW_SCREEN = 1 << 3;

        private SensorsAnalyticsAutoTrackEventType() {
        }
    }

    private static final String PREFS = "sensorsdata_standin";
    private static final String KEY_ANONYMOUS_ID = "anonymous_id";
    private static final String KEY_LOGIN_ID = "login_id";

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions configOptions;
    private String anonymousId;
    private String loginId;
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private final Map<String, Long> timers = new HashMap<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private int autoTrackEventTypes;
    private boolean dataCollectEnabled = true;
    private boolean networkRequestEnabled = true;

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        INSTANCE.attach(context);
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.attach(context);
            INSTANCE.configOptions = options;
            if (options != null) {
                INSTANCE.autoTrackEventTypes = options.autoTrackEventType;
                if (options.dataCollectDisabled) {
                    INSTANCE.dataCollectEnabled = false;
                }
            }
        }
    }

    private synchronized void attach(Context ctx) {
        if (context == null && ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- ids ----

    public synchronized String getAnonymousId() {
        if (anonymousId == null) {
            SharedPreferences sp = prefs();
            String stored = sp == null ? null : sp.getString(KEY_ANONYMOUS_ID, null);
            if (stored == null || stored.isEmpty()) {
                stored = UUID.randomUUID().toString();
                if (sp != null) {
                    sp.edit().putString(KEY_ANONYMOUS_ID, stored).apply();
                }
            }
            anonymousId = stored;
        }
        return anonymousId;
    }

    /** Replaces the anonymous id with the given one. */
    public synchronized void identify(String distinctId) {
        if (distinctId == null || distinctId.isEmpty()) {
            return;
        }
        anonymousId = distinctId;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_ANONYMOUS_ID, distinctId).apply();
        }
    }

    /** The login id when logged in, otherwise the anonymous id. */
    public synchronized String getDistinctId() {
        String login = getLoginId();
        return login != null && !login.isEmpty() ? login : getAnonymousId();
    }

    public synchronized String getLoginId() {
        if (loginId == null) {
            SharedPreferences sp = prefs();
            if (sp != null) {
                loginId = sp.getString(KEY_LOGIN_ID, null);
            }
        }
        return loginId;
    }

    public synchronized void login(String loginId) {
        if (loginId == null || loginId.isEmpty()) {
            return;
        }
        this.loginId = loginId;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_LOGIN_ID, loginId).apply();
        }
    }

    public synchronized void logout() {
        loginId = null;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(KEY_LOGIN_ID).apply();
        }
    }

    // ---- super properties ----

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
                // a non-finite number is dropped
            }
        }
    }

    public synchronized void unregisterSuperProperty(String name) {
        if (name != null) {
            superProperties.remove(name);
        }
    }

    public synchronized void clearSuperProperties() {
        List<String> names = new ArrayList<>();
        Iterator<String> keys = superProperties.keys();
        while (keys.hasNext()) {
            names.add(keys.next());
        }
        for (String name : names) {
            superProperties.remove(name);
        }
    }

    /** A copy of the registered super properties; changing it does not change the registration. */
    public synchronized JSONObject getSuperProperties() {
        try {
            return new JSONObject(superProperties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public synchronized void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties provider) {
        // The provider is only stored here and never called, since track sends nothing; the SDK
        // calls it again for every tracked event.
        this.dynamicSuperProperties = provider;
    }

    /** Preset (device) properties: none are collected by this stand-in. */
    public JSONObject getPresetProperties() {
        // Always an empty object in this stub, unlike the SDK, which fills it with device and app
        // properties such as the OS and app version.
        return new JSONObject();
    }

    // ---- events: accepted, never sent ----

    public void track(String eventName, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    /** Starts a timer for the event and returns the event name it is kept under. */
    public synchronized String trackTimerStart(String eventName) {
        if (eventName != null) {
            timers.put(eventName, System.currentTimeMillis());
        }
        return eventName;
    }

    public synchronized void trackTimerEnd(String eventName) {
        trackTimerEnd(eventName, null);
    }

    public synchronized void trackTimerEnd(String eventName, JSONObject properties) {
        if (eventName != null) {
            // The start time is dropped without computing a duration, unlike the SDK, which puts
            // the elapsed time into the event's duration property; the track call below does
            // nothing here.
            timers.remove(eventName);
        }
        track(eventName, properties);
    }

    // ---- user profile: accepted, never sent ----

    public void profileSet(JSONObject properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void profileUnset(String property) {
    }

    public void profileAppend(String property, String value) {
    }

    public void profileAppend(String property, Set<String> values) {
    }

    public void profileIncrement(Map<String, ? extends Number> properties) {
    }

    public void profileIncrement(String property, Number value) {
    }

    // ---- switches ----

    public synchronized void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        if (eventTypes == null) {
            return;
        }
        for (AutoTrackEventType type : eventTypes) {
            if (type != null) {
                autoTrackEventTypes |= type.flag;
            }
        }
    }

    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activities) {
        if (activities != null) {
            for (Class<?> c : activities) {
                if (c != null) {
                    ignoredActivities.add(c);
                }
            }
        }
    }

    public synchronized void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public synchronized void enableNetworkRequest(boolean enable) {
        networkRequestEnabled = enable;
    }

    /**
     * This stub ignores the argument, unlike the SDK, which limits its local event cache to this
     * size.
     */
    public void setMaxCacheSize(long maxCacheSize) {
    }

    public void setFlushNetworkPolicy(int networkType) {
    }
}
