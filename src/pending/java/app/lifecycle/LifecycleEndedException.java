package app.lifecycle;

import scope.LifecycleException;

/**
 * 生命周期已经结束的异常
 */

public class LifecycleEndedException extends LifecycleException {
    /**
     * Uses a fixed message when no detail is given.
     */
    public LifecycleEndedException() {
        this("Lifecycle has ended!");
    }

    public LifecycleEndedException(String detailMessage) {
        super(detailMessage);
    }
}
