package app.dispatch;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Missing first-party class, written from its caller DispatchCore: the send queue of the
 * dispatcher. Packets wait ordered by PriorityComparator; one worker thread (started by start(),
 * ended by stop()) hands them to the core's PackageSender while the queue is running. A paused
 * queue (setRunning(false)) keeps its packets. A failed send is not reported: the timeout set by
 * DispatchCore.enqueue takes care of it (see PackageSender). Cancelled packets are dropped.
 */
public class PackageQueue {
    private final DispatchCore core;
    private final PriorityBlockingQueue<Packet> packets = new PriorityBlockingQueue<>(11, new PriorityComparator());
    private final Object runLock = new Object();
    private volatile boolean running;
    private volatile Thread worker;

    public PackageQueue(DispatchCore core) {
        this.core = core;
    }

    public void add(Packet packet) {
        if (packet != null) {
            packets.offer(packet);
        }
    }

    public void clear() {
        packets.clear();
    }

    public synchronized void start() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        Thread thread = new Thread(this::loop, "PackageQueue");
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    public synchronized void stop() {
        setRunning(false);
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void setRunning(boolean running) {
        synchronized (runLock) {
            this.running = running;
            runLock.notifyAll();
        }
    }

    public boolean isRunning() {
        return running;
    }

    private void loop() {
        Thread self = Thread.currentThread();
        try {
            while (worker == self) {
                synchronized (runLock) {
                    while (!running && worker == self) {
                        runLock.wait();
                    }
                }
                Packet packet = packets.poll(500, TimeUnit.MILLISECONDS);
                if (packet == null || packet.isCancelled()) {
                    continue;
                }
                if (!running) {
                    // Paused between taking and sending: keep the packet for later.
                    packets.offer(packet);
                    continue;
                }
                PackageSender sender = core.getSender();
                if (sender == null) {
                    packets.offer(packet);
                    continue;
                }
                try {
                    sender.send(packet.getItem());
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception e) {
                    DebugLog.log("send failed: " + packet.getKey() + " " + e.getMessage());
                }
            }
        } catch (InterruptedException ignored) {
            // stop() ends the worker.
        }
    }
}
