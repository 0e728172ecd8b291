package app.config;

import app.dispatch.DispatchConfig;

/**
 * Settings of one quote socket (app.socket.QuoteSocketManager): the dispatch settings it hands to
 * its PackageDispatcher plus the reconnect policy read by ReconnectHandler and shouldReconnect.
 * Written from its callers: reconnectDelay is in milliseconds (Timer.schedule), maxReconnectCount
 * limits consecutive failed attempts.
 */
public class HeartbeatConfig extends DispatchConfig {
    public boolean reconnectEnabled = true;
    public long reconnectDelay = 3 * 1000L;
    public long maxReconnectCount = 10;
}
