/*
 * Routes packets among a queue, a timeout controller, a retry handler and the owning dispatcher.
 * Sending restarts a packet's timeout and then queues it. A response or result first cancels the
 * timeout, and then the retry handler either re-enqueues the packet or discards it. Discarding
 * hands the packet to the owner's listener. The components fetch the config through getConfig on
 * every call, so setConfig takes effect for them at once. start and stop drive only the queue,
 * while clear empties the queue and cancels pending timeouts.
 */
package app.dispatch;

import java.util.ArrayList;

public class DispatchCore {
    public PackageDispatcher owner;
    public PackageSender sender;
    public PackageQueue queue;
    public TimeoutController timeoutController;
    public RetryHandler retryHandler;
    public DispatchConfig config;

    public DispatchCore(PackageDispatcher owner) {
        this.owner = owner;
        this.queue = new PackageQueue(this);
        this.config = new DispatchConfig();
        this.timeoutController = new TimeoutController(this);
        this.retryHandler = new RetryHandler(this);
    }

    public void clear() {
        DebugLog.log("----clear");
        queue.clear();
        timeoutController.clear();
    }

    public DispatchConfig getConfig() {
        return config;
    }

    public PackageSender getSender() {
        return sender;
    }

    /**
     * Each packet's timeout is cancelled. Only packets not marked cancelled go to the owner,
     * because a timeout that marks a packet cancelled has already delivered it. A null or empty
     * list does nothing.
     */
    public void removeAll(ArrayList<Packet> packages) {
        if (packages == null || packages.isEmpty()) {
            return;
        }
        for (Packet packet : packages) {
            DebugLog.log("clearup IOPackage: " + packet.getKey());
            timeoutController.complete(packet);
            if (!packet.isCancelled()) {
                owner.deliver(packet);
            }
        }
    }

    public void discard(Packet packet) {
        // type 2 packets are rejected
        if (packet.getType() == 2) {
            throw new NullPointerException();
        }
        owner.deliver(packet);
    }

    public void handleResponse(Packet packet) {
        timeoutController.complete(packet);
        retryHandler.dispatch(packet);
    }

    /**
     * A fresh packet is built only for its key. Cancelling by key stops whatever timeout is
     * pending for any packet with the same key. A null item does nothing.
     */
    public void sendNew(Dispatchable dispatchable) {
        if (dispatchable != null) {
            timeoutController.complete(new Packet(dispatchable));
            // type 2 packets are rejected
            if (dispatchable.getType() == 2) {
                throw new NullPointerException();
            }
        }
    }

    public void handleResult(Packet packet) {
        // The timeout is cancelled before the retry decision, so an expiring timer does not also
        // deliver a packet that is being re-enqueued or discarded.
        timeoutController.complete(packet);
        retryHandler.dispatch(packet);
    }

    public void deliver(Packet packet) {
        owner.deliver(packet);
    }

    public void enqueue(Packet packet) {
        if (packet != null) {
            // Restarting before queueing gives a retried packet a full new timeout window rather
            // than the rest of its old one.
            timeoutController.restartTimeout(packet);
            queue.add(packet);
        }
    }

    public void setConfig(DispatchConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setSender(PackageSender sender) {
        this.sender = sender;
    }

    public void start() {
        DebugLog.log("----start");
        queue.start();
        // paused is read only at this point, so changing it after start has no effect here.
        if (!config.isPaused()) {
            queue.setRunning(true);
        }
    }

    public void stop() {
        DebugLog.log("----stop");
        queue.stop();
    }
}
