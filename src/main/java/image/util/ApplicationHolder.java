/*
 * Supplies the process Application object, preferring a value assigned to the public static field
 * and otherwise looking it up reflectively through Android framework internals on each call, since
 * the lookup result is not stored back into the field.
 */
package image.util;

import android.app.Application;

import java.lang.reflect.Method;

public class ApplicationHolder {
    public static Application application;
    public static Application getApplication() {
        if (application == null) {
            return findApplication();
        } else {
            return application;
        }
    }
    /**
     * Tries AppGlobals.getInitialApplication first and, if any reflective step throws, falls back
     * to ActivityThread.currentApplication; returns null when both fail.
     */
    public static Application findApplication() {
        Application app = null;
        try {
            Class<?> appGlobalsClass = Class.forName("android.app.AppGlobals");
            Method getInitialApplication = appGlobalsClass.getDeclaredMethod("getInitialApplication");
            getInitialApplication.setAccessible(true);
            app = (Application) getInitialApplication.invoke(null);
        } catch (Exception e) {
            try {
                Class<?> atClass = Class.forName("android.app.ActivityThread");
                Method currentApplicationMethod = atClass.getDeclaredMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
                app = (Application) currentApplicationMethod.invoke(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return app;
    }
}
