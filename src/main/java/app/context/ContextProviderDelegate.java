/*
 * Process-wide singleton that forwards configuration and Context requests to a settable provider,
 * and answers null to both while no provider is set.
 */
package app.context;

import android.content.Context;

import app.config.AppConfig;

public class ContextProviderDelegate implements ContextProvider {
    public static ContextProviderDelegate instance;
    public ContextProvider provider;

    /**
     * The one instance is created lazily, and the lock is taken only while instance is still null.
     */
    public static ContextProviderDelegate getInstance() {
        if (instance == null) {
            synchronized (ContextProviderDelegate.class) {
                if (instance == null) {
                    instance = new ContextProviderDelegate();
                }
            }
        }
        return instance;
    }

    @Override
    public AppConfig getAppConfig() {
        return provider == null ? null : provider.getAppConfig();
    }

    @Override
    public Context getContext() {
        return provider == null ? null : provider.getContext();
    }
}
