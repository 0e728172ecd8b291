package app.reactiveui;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * RxJava 1 scheduler of the Android main thread.
 */
public class MainThreadSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
