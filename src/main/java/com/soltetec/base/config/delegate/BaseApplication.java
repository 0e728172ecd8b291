/*
 * Application entry point that builds the module delegate in attachBaseContext and forwards
 * startup and shutdown to it.
 */
package com.soltetec.base.config.delegate;

import android.app.Application;
import android.content.Context;

import app.session2.AppInfoProvider;
import app.init2.AppInitializer;

public class BaseApplication extends Application {

    public static BaseApplication instance;

    public ApplicationDelegate delegate;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate = new ApplicationDelegate(base);
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // The initializer runs before super.onCreate and before any module's onPreCreate, so it
        // has already run when modules start.
        AppInitializer.initWithConfig(new AppInfoProvider(this), false);
        super.onCreate();
        // Set before the delegate's onPreCreate and onCreate so modules can call getInstance; null
        // until then.
        instance = this;
        delegate.onPreCreate(this);
        delegate.onCreate(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on production devices, so module teardown here runs
        // only in emulated processes.
        delegate.onTerminate(this);
    }
}
