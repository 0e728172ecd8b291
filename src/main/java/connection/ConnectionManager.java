package connection;

import app.quote4.QuoteConnectionManager;

/**
 * Reaction of the quote connections to network changes, for the meta network receiver.
 */
public final class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The network is back: both quote connections are marked inactive and reconnected.
     */
    public void onNetworkAvailable() {
        QuoteConnectionManager manager = QuoteConnectionManager.getInstance();
        manager.setNormalActive(false);
        manager.setLv2Active(false);
        manager.forceReconnect();
    }
}
