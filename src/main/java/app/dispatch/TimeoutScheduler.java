/*
 * Posts one delayed task per packet key onto a background HandlerThread that is started lazily,
 * and reports expiry to a callback. schedule posts a task and records it under the packet's key.
 * cancel and cancelAll remove posted tasks along with their map entries. Until the first schedule
 * there is no handler, so cancel does nothing and cancelAll only clears the map.
 */
package app.dispatch;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

public class TimeoutScheduler {
    /**
     * Keyed by packet key, so a later schedule for the same key replaces the recorded task.
     */
    public ConcurrentHashMap<String, TimeoutTask> tasks = new ConcurrentHashMap<>();
    public Handler handler;
    public HandlerThread thread;
    public TimeoutCallback listener;
    public DispatchCore core;

    public TimeoutScheduler(DispatchCore core) {
        this.core = core;
    }

    public void cancel(Packet packet) {
        if (handler == null || packet == null) {
            return;
        }
        TimeoutTask task = tasks.get(packet.getKey());
        if (task != null) {
            handler.removeCallbacks(task);
            tasks.remove(packet.getKey());
        }
    }

    public final synchronized void startThread() {
        // Synchronized so that concurrent first schedules start only one thread. A thread that is
        // no longer alive is replaced, together with a new handler.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("IOPackageTask");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void cancelAll() {
        if (handler != null) {
            for (TimeoutTask task : tasks.values()) {
                handler.removeCallbacks(task);
            }
        }
        tasks.clear();
    }

    public final TimeoutTask createTask(Packet packet) {
        if (packet != null) {
            return new TimeoutTask(packet);
        }
        return null;
    }

    public void schedule(Packet caller) {
        TimeoutTask task = createTask(caller);
        if (task != null) {
            startThread();
            handler.postDelayed(task, task.getTimeout());
            tasks.put(caller.getKey(), task);
        }
    }

    public void setListener(TimeoutCallback listener) {
        this.listener = listener;
    }

    public interface TimeoutCallback {
        void onTimeout(Packet packet);
    }

    public class TimeoutTask implements Runnable {
        public Packet packet;

        public TimeoutTask(Packet packet) {
            this.packet = packet;
        }

        public long getTimeout() {
            // A timeout under one second falls back to 20 seconds, so 500 gives 20000 ms while
            // 1500 stays at 1500. The value is read when the task is posted.
            return core.getConfig().getTimeout() < 1000 ? 20L * 1000L : core.getConfig().getTimeout();
        }

        @Override
        public void run() {
            if (listener != null) {
                // Runs on the handler thread, not on the thread that scheduled the task.
                listener.onTimeout(packet);
            }
        }
    }
}
