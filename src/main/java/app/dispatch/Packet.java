/*
 * Wraps an item and copies its priority and retry limit once, at construction. It tracks a retry
 * count and a cancelled flag, while the type checks still read the item each time.
 */
package app.dispatch;

public class Packet {
    public Dispatchable item;
    public int priority;
    public int maxRetry;
    public int retryCount;
    public boolean cancelled;

    public Packet(Dispatchable item) {
        this.item = item;
        // A null item throws here, because getPriority is called on it.
        priority = item.getPriority();
        maxRetry = item.getMaxRetry();
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public Dispatchable getItem() {
        return item;
    }

    public String getKey() {
        return item.getKey();
    }

    public int getPriority() {
        return priority;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getType() {
        return item.getType();
    }

    public boolean isPersistent() {
        // Type 3 is the only type sent to retry; isLongLived applies the same test.
        return item.getType() == 3;
    }

    public boolean isRetryable() {
        // Every type except 1 is retryable, and only retryable packets get timeouts.
        return item.getType() != 1;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isLongLived() {
        return item.getType() == 3;
    }

    public boolean isCancelled() {
        return cancelled;
    }

}
