/*
 * Arms or cancels one timeout per packet, but only when timeouts are enabled and the packet is
 * retryable. When a timeout expires, it marks the packet cancelled and delivers it.
 */
package app.dispatch;

public class TimeoutController implements TimeoutScheduler.TimeoutCallback {
    public DispatchCore core;
    public TimeoutScheduler timeoutScheduler;

    public TimeoutController(DispatchCore core) {
        this.core = core;
        timeoutScheduler = new TimeoutScheduler(core);
        timeoutScheduler.setListener(this);
    }

    @Override
    public void onTimeout(Packet packet) {
        // Removes this key's entry from the scheduler's map.
        cancelTimeout(packet);
        DebugLog.log("send text time out, primaryKey = " + packet.getKey());
        // The flag is set before delivery, so a later response for this packet is skipped by the
        // retry handler and by removeAll.
        packet.setCancelled(true);
        core.deliver(packet);
    }

    public void clear() {
        timeoutScheduler.cancelAll();
    }

    public void restartTimeout(Packet caller) {
        // A timeout pending for the same key is cancelled first, so one key never keeps an old
        // timer alongside the new one.
        cancelTimeout(caller);
        scheduleTimeout(caller);
    }

    public final void scheduleTimeout(Packet caller) {
        if (core.getConfig().isTimeoutEnabled() && caller.isRetryable())
            timeoutScheduler.schedule(caller);
    }

    public void complete(Packet packet) {
        cancelTimeout(packet);
    }

    public final void cancelTimeout(Packet caller) {
        if (core.getConfig().isTimeoutEnabled() && caller.isRetryable())
            timeoutScheduler.cancel(caller);
    }
}
