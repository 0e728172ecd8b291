/*
 * Entry point for callers. send wraps an item in a packet for the core, and cancel stops that
 * item's pending timeout by key. The core calls deliver to pass packets back to the listener.
 */
package app.dispatch;

public class PackageDispatcher {
    public PackageListener listener;
    /**
     * This field is built before the constructor body runs, which lets the constructor push its
     * own config into the core.
     */
    public DispatchCore core = new DispatchCore(this);
    public DispatchConfig config;

    public PackageDispatcher() {
        config = new DispatchConfig();
        core.setConfig(config);
    }

    public void clear() {
        core.clear();
    }

    public void deliver(Packet packet) {
        if (listener != null) {
            listener.accept(packet.getItem());
        }
    }

    public void cancel(Dispatchable item) {
        core.sendNew(item);
    }

    public void send(Dispatchable item) {
        core.enqueue(new Packet(item));
    }

    /**
     * A null config is stored here, but the core ignores null and keeps its previous config.
     */
    public void setConfig(DispatchConfig config) {
        this.config = config;
        core.setConfig(config);
    }

    public void setSender(PackageSender sender) {
        core.setSender(sender);
    }

    public void setListener(PackageListener listener) {
        this.listener = listener;
    }

    public void start() {
        core.start();
    }

    public void stop() {
        core.stop();
    }
}
