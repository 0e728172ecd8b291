/*
 * Signals that a lifecycle scope has already ended; LifecycleOperators routes it to AutoDispose's
 * outside-scope handler.
 */
package app.lifecycle;

import com.uber.autodispose.OutsideScopeException;

/**
 * 生命周期已经结束的异常
 */

public class LifecycleEndedException extends OutsideScopeException {
    public LifecycleEndedException() {
        this("Lifecycle has ended!");
    }

    public LifecycleEndedException(String detailMessage) {
        super(detailMessage);
    }
}
