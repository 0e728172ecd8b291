/*
 * Keeps one process-wide instance that chooses the RxJava 1 Scheduler the app uses: the
 * ConfigHolder provider when it is non-null, otherwise a scheduler on the Android main looper.
 * getHandler returns that scheduler through the lazily created instance.
 */
package app.holder2;

import android.os.Looper;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import app.session.ConfigHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class AppServiceHolder {
    public static final AtomicReference<AppServiceHolder> instanceRef = new AtomicReference<>();

    public AppServiceHolder() {
        Scheduler configHandler = ConfigHolder.getInstance().getConfig().getProvider();
        if (configHandler != null) {
            this.handler = configHandler;
        } else {
            this.handler = AndroidSchedulers.from(Looper.getMainLooper());
        }
    }

    public static AppServiceHolder getInstance() {
        AppServiceHolder existed;
        // lock-free lazy singleton: retry until the CAS succeeds or another thread has set it
        do {
            existed = instanceRef.get();
            if (existed != null) {
                return existed;
            }

            // Racing threads may each build one, so the ConfigHolder lookup can run more than
            // once, but only the instance stored first is ever returned.
            existed = new AppServiceHolder();
        } while (!instanceRef.compareAndSet(null, existed));

        return existed;
    }

    public static Scheduler getHandler() {
        return getInstance().handler;
    }

    public final Scheduler handler;
}
