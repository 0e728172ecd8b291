package app.lifecycle;

import com.uber.autodispose.OutsideScopeException;

/**
 * The exception to tell that lifecycle hasn't started yet.
 */

public class LifecycleNotStartedException  extends OutsideScopeException {
    /**
     * Thrown when no lifecycle event has been seen yet; uses a fixed default message.
     */
    public LifecycleNotStartedException() {
        this("Lifecycle hasn't started!");
    }

    public LifecycleNotStartedException(String detailMessage) {
        super(detailMessage);
    }
}
