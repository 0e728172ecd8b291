// Stand-in for the Aliyun Sophix hot-fix SDK (com.taobao.sophix), not served by a reachable registry: only the members this app calls.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The Application the manifest names. It creates the app's real Application, the class given by
 * {@link SophixEntry} on a class nested in the subclass (or on the subclass itself), attaches it to
 * this application's base context in {@link #attachBaseContext} and forwards onCreate and the other
 * application callbacks to it. Activity lifecycle events the framework reports to this application
 * are passed on to the callbacks registered on the real one.
 */
public class SophixApplication extends Application {

    private Application realApplication;

    /** The application created from {@link SophixEntry}, or null before attachBaseContext. */
    public Application getRealApplication() {
        return realApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<?> entry = findEntryClass(getClass());
        if (entry == null) {
            throw new IllegalStateException("No @SophixEntry found on " + getClass().getName() + " or its nested classes");
        }
        if (!Application.class.isAssignableFrom(entry)) {
            throw new IllegalStateException("@SophixEntry class " + entry.getName() + " is not an android.app.Application");
        }
        try {
            java.lang.reflect.Constructor<?> ctor = entry.getDeclaredConstructor();
            ctor.setAccessible(true);
            realApplication = (Application) ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entry.getName(), e);
        }
        attachToBase(realApplication, base);
        registerActivityLifecycleCallbacks(forwardActivityCallbacks(realApplication));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            takePackagePlace(realApplication, getBaseContext());
            realApplication.onCreate();
        }
    }

    /**
     * The real application takes this one's place as the package's Application (LoadedApk.mApplication, set once
     * the framework has made this one), so getApplicationContext() answers the app's own Application class, which
     * the app's code expects (e.g. its view models scoped to the application).
     */
    private static void takePackagePlace(Application app, Context base) {
        try {
            java.lang.reflect.Field packageInfo = base.getClass().getDeclaredField("mPackageInfo");
            packageInfo.setAccessible(true);
            Object loadedApk = packageInfo.get(base);
            java.lang.reflect.Field application = loadedApk.getClass().getDeclaredField("mApplication");
            application.setAccessible(true);
            application.set(loadedApk, app);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no package record to update (a bare context): the stub stays the application context
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }

    private static Class<?> findEntryClass(Class<?> start) {
        for (Class<?> c = start; c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            SophixEntry own = c.getAnnotation(SophixEntry.class);
            if (own != null) {
                return own.value();
            }
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }

    /**
     * Attaches the application to the context through Application.attach(Context) (hidden API, it
     * also fills mLoadedApk), falling back to ContextWrapper.attachBaseContext.
     */
    private static void attachToBase(Application app, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, base);
            return;
        } catch (NoSuchMethodException | IllegalAccessException | RuntimeException ignored) {
            // fall through to the public-API route
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("Application.attach failed", e.getCause());
        }
        try {
            Method attachBase = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBase.setAccessible(true);
            attachBase.invoke(app, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot attach " + app.getClass().getName() + " to its base context", e);
        }
    }

    /**
     * Callbacks registered here get every activity event; each onActivityX is passed to the real
     * application's (hidden) dispatchActivityX, which calls the callbacks registered on it.
     */
    private static ActivityLifecycleCallbacks forwardActivityCallbacks(final Application target) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                if (method.getDeclaringClass() == Object.class) {
                    switch (name) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return "ActivityCallbacksForwarder(" + target.getClass().getName() + ")";
                    }
                }
                if (name.startsWith("onActivity")) {
                    try {
                        Method dispatch = Application.class.getDeclaredMethod(
                                "dispatchActivity" + name.substring("onActivity".length()), method.getParameterTypes());
                        dispatch.setAccessible(true);
                        dispatch.invoke(target, args);
                    } catch (NoSuchMethodException ignored) {
                        // this platform version has no dispatcher for that event
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                return null;
            }
        };
        return (ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                SophixApplication.class.getClassLoader(), new Class<?>[]{ActivityLifecycleCallbacks.class}, handler);
    }
}
