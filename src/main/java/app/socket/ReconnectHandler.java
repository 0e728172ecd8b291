/*
 * Reacts to connection events of one QuoteSocketManager. It logs each event and authenticates
 * after a connect. On a connect failure, or when onLoginResult reports false, it schedules a
 * ReconnectTask after the configured reconnect delay on a timer created on first use, or
 * disconnects the client when reconnecting is disabled. The task and timer fields are shared
 * across callbacks and guarded by locking on the handler. Each new schedule cancels the pending
 * task first, so one at most is waiting. When onLoginResult reports true, both the task and the
 * timer are cancelled and cleared. When the task fires, it passes the client's name to
 * AppLogger.reconnect.
 */
package app.socket;

import app.json.AppLogger;
import app.quotation.dispatch.ConnectionCallback;

import java.util.Timer;
import java.util.TimerTask;

public class ReconnectHandler implements ConnectionCallback {
    public Timer timer;
    public ReconnectTask task;
    public QuoteSocketManager client;

    public ReconnectHandler(QuoteSocketManager client) {
        this.client = client;
    }

    public static QuoteSocketManager getClient(ReconnectHandler handler) {
        return handler.client;
    }

    @Override
    public void onPing(long count) {
        Log2.event(this.client.getName() + " onReconnect count: " + count);
    }

    @Override
    public void onDisconnected() {
        Log2.event(this.client.getName() + " onConnectError");
        this.onReconnectInternal();
    }

    @Override
    public void onLoginResult(boolean isExpected) {
        Log2.event(this.client.getName() + " onDisconnect isExpected: " + isExpected);
        if (!isExpected) {
            this.onReconnectInternal();
        } else {
            // The timer is set to null after cancel because a cancelled Timer rejects new
            // schedules; clearing it lets onReconnectInternal create a fresh one.
            synchronized (this) {
                if (this.task != null) {
                    this.task.cancel();
                    this.task = null;
                }
                if (this.timer != null) {
                    this.timer.cancel();
                    this.timer = null;
                }
            }
        }
    }

    @Override
    public void onReconnecting() {
        Log2.event(this.client.getName() + " onConnecting");
    }

    public final void onReconnectInternal() {
        if (this.client.getHeartbeatConfig().reconnectEnabled) {
            synchronized (this) {
                if (this.task != null) {
                    this.task.cancel();
                }
                // A TimerTask can be scheduled only once, so every attempt gets a new task instead
                // of rescheduling the cancelled one.
                this.task = new ReconnectTask();
                // The timer is kept between attempts and made here only when none exists, or after
                // onLoginResult(true) has cleared it.
                if (this.timer == null) {
                    this.timer = new Timer("backgroundTimer");
                }
                this.timer.schedule(this.task, this.client.getHeartbeatConfig().reconnectDelay);
            }
        } else {
            this.client.disconnect();
        }
    }

    @Override
    public void onConnected() {
        Log2.event(this.client.getName() + " onConnected");
        // Only the pending task is cancelled; the timer thread is kept for later reconnect
        // attempts.
        synchronized (this) {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }
        }
        this.client.authenticate();
    }

    public class ReconnectTask extends TimerTask {
        @Override
        public void run() {
            AppLogger.reconnect(ReconnectHandler.getClient(ReconnectHandler.this).getName());
        }
    }
}
