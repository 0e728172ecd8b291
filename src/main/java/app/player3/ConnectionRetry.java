/*
 * Process-wide retry policy that MediaConnector's browser callbacks drive through the listener. A
 * failed connection triggers up to three reconnect attempts. A success or a suspension resets the
 * count to zero.
 */
package app.player3;

public class ConnectionRetry {
    public static final ConnectionRetry instance = new ConnectionRetry();

    /**
     * 已重试次数
     */
    public int retryCount = 0;

    public RetryListener listener;


    public ConnectionRetry() {
        // No initializer sets listener, so this check always passes and every instance gets the
        // counting listener.
        if (listener == null) {
            listener = new RetryListener() {
                @Override
                public void onConnected() {
                    retryCount = 0;
                }

                @Override
                public void onConnectionFailed() {
                    retryConnection();
                }

                @Override
                public void onConnectionSuspended() {
                    retryCount = 0;
                }

            };
        }
    }

    public static ConnectionRetry getInstance() {
        return instance;
    }

    /**
     * Asks the connector to connect only while it reports itself disconnected, so a retry never
     * disturbs a live session.
     */
    public void reconnect() {
        if (!MediaConnector.getInstance().isConnected()) {
            MediaConnector.getInstance().connect();
        }
    }

    public RetryListener getListener() {
        return listener;
    }

    /**
     * Counts 0, 1 and 2 each allow one more attempt. After the third failure the count stays at 3,
     * and later failures do nothing until onConnected or onConnectionSuspended resets it.
     */
    public final void retryConnection() {
        if (retryCount < 3) {
            retryCount += 1;
            new StringBuilder().append("onConnectionFailed:retry times= ").append(retryCount);
            reconnect();
        }
    }

    public interface RetryListener {
        void onConnected();

        void onConnectionFailed();

        void onConnectionSuspended();
    }
}
