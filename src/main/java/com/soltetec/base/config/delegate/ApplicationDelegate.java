/*
 * Forwards each application lifecycle callback to every module that ApiModule lists, calling them
 * in list order. The list is read once in the constructor; onTerminate forwards and then sets it
 * to null, so any later callback finds no modules and returns without work.
 */
package com.soltetec.base.config.delegate;

import android.app.Application;
import android.content.Context;

import java.util.List;

import appmodule.ApiModule;
import appmodule.ModuleApplication;

public class ApplicationDelegate extends ModuleApplication {
    public List<ModuleApplication> delegates;

    public ApplicationDelegate(Context context) {
        //添加各个模块
        delegates = new ApiModule(context).getModules();
    }

    @Override
    public void attachBaseContext(Context context) {
        // The null and size checks make an empty or missing module list a no-op.
        if (delegates != null && delegates.size() > 0) {
            for (ModuleApplication moduleApplication : delegates) {
                moduleApplication.attachBaseContext(context);
            }
        }
    }

    @Override
    public void onPreCreate(Application app) {
        if (delegates != null && delegates.size() > 0) {
            for (ModuleApplication moduleApplication : delegates) {
                moduleApplication.onPreCreate(app);
            }
        }
    }

    @Override
    public void onCreate(Application application) {
        if (delegates != null && delegates.size() > 0) {
            for (ModuleApplication moduleApplication : delegates) {
                moduleApplication.onCreate(application);
            }
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (delegates != null && delegates.size() > 0) {
            for (ModuleApplication moduleApplication : delegates) {
                moduleApplication.onTerminate(application);
            }
        }
        delegates = null;
    }
}
