/*
 * Singleton whose passThrough returns the given action unchanged and whose getProvider returns
 * null.
 */
package app.session;

import rx.Scheduler;

import rx.functions.Action0;

public class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public Action0 passThrough(Action0 manager) {
        return manager;
    }

    public Scheduler getProvider() {
        return null;
    }
}
