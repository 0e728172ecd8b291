/*
 * Decides whether a returned packet goes back into the queue or out to the listener. Cancelled
 * packets are ignored, because their timeout already delivered them.
 */
package app.dispatch;

public class RetryHandler {
    public DispatchCore core;

    public RetryHandler(DispatchCore core) {
        this.core = core;
    }

    public void dispatch(Packet packet) {
        if (packet.isCancelled()) {
            return;
        }
        if (core.getConfig().isRetryEnabled() && packet.isPersistent()) {
            retry(packet);
        } else {
            core.discard(packet);
        }
    }

    /**
     * With maxRetry 3, a packet is re-enqueued at counts 0, 1 and 2, bringing it to 3. The next
     * call then discards it.
     */
    public final void retry(Packet packet) {
        int max = core.getConfig().getMaxRetry();
        boolean enabled = core.getConfig().isRetryEnabled();
        int retryCount = packet.getRetryCount();
        if (enabled && max > 0 && retryCount < max) {
            packet.setRetryCount(++retryCount);
            core.enqueue(packet);
        } else {
            core.discard(packet);
        }
    }
}
