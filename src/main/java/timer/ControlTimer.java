package timer;

import android.os.SystemClock;

/**
 * The player controls' auto-hide countdown, shared by every video cover: each touch on a cover's
 * controls restarts it.
 */
public class ControlTimer {
    private static final ControlTimer INSTANCE = new ControlTimer();

    /** Uptime (ms) when the countdown was last restarted; 0 before the first restart. */
    private long lastResetAt;

    private ControlTimer() {
    }

    public static ControlTimer getInstance() {
        return INSTANCE;
    }

    /** Restarts the countdown from now. */
    public void resetHideTimer() {
        lastResetAt = SystemClock.uptimeMillis();
    }
}
