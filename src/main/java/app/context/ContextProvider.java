/*
 * Supplies the app configuration and an Android Context to callers.
 */
package app.context;

import android.content.Context;

import app.config.AppConfig;

public interface ContextProvider {
    AppConfig getAppConfig();

    Context getContext();
}
