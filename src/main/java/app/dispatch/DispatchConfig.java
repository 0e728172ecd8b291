/*
 * Mutable settings that the other dispatch classes read through getters on each use. The defaults
 * leave retry off, and timeoutEnabled stays at Java's false, so a fresh config runs no timeouts
 * and no retries.
 */
package app.dispatch;

public class DispatchConfig {
    public boolean timeoutEnabled;
    public boolean retryEnabled;
    public long timeout;
    public int maxRetry;
    public boolean verbose;
    public boolean paused;

    public DispatchConfig() {
        this.verbose = false;
        // This value is in milliseconds, so 20 * 1000 gives 20000. The timeout task also falls
        // back to 20000 whenever this value is below 1000.
        this.timeout = 20 * 1000L;
        this.retryEnabled = false;
        this.maxRetry = 3;
        this.paused = false;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public long getTimeout() {
        return timeout;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }
}
