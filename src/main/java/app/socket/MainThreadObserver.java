/*
 * Base callback that gives QuoteCallback a Handler bound to the main thread's Looper.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadObserver<T> extends QuoteCallback<T> {
    public MainThreadObserver() {
        super(new Handler(Looper.getMainLooper()));
    }
}
