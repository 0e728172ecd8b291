/*
 * Tracks whether the normal and "lv2" quote sessions are in progress and starts them on demand.
 * connectIfIdle sets a mode's active flag to true before calling connect, and QuoteSubscriber
 * clears it again on a result or failure. A second request for a mode is therefore skipped while
 * one is pending. Each mode keeps one QuoteSubscriber, which is reused across connects.
 */
package app.quote4;

import app.json.AppLogger;
import app.socket.QuoteSocketManager;

import util.ActivityStackUtils;
import util.NetworkUtils;

public class QuoteConnectionManager {
    public boolean normalActive = false;
    public boolean lv2Active = false;
    public QuoteSubscriber normalSession;
    public QuoteSubscriber lv2Session;
    public int retryCount = 0;

    public static final QuoteConnectionManager INSTANCE = new QuoteConnectionManager();

    public static QuoteConnectionManager getInstance() {
        return INSTANCE;
    }

    public void setNormalActive(boolean normalActive) {
        this.normalActive = normalActive;
    }

    public void setLv2Active(boolean lv2Active) {
        this.lv2Active = lv2Active;
    }

    /**
     * Any mode other than "lv2", null included, gets the normal subscriber. A reused subscriber
     * has its pending retry timer cancelled before it is handed out.
     */
    public final QuoteSubscriber getSession(String mode) {
        if ("lv2".equals(mode)) {
            if (lv2Session == null) {
                lv2Session = new QuoteSubscriber();
            } else {
                lv2Session.cancelPending();
            }
            return lv2Session;
        }
        if (normalSession == null) {
            normalSession = new QuoteSubscriber();
        } else {
            normalSession.cancelPending();
        }
        return normalSession;
    }

    public void connectAll() {
        connectIfIdle("normal", false);
        connectIfIdle("lv2", false);
        onRetryTick();
    }

    /**
     * forceReconnect is only passed through. A mode that is already active is skipped even when
     * forceReconnect is true.
     */
    public void connectIfIdle(String mode, boolean forceReconnect) {
        if ("lv2".equals(mode)) {
            if (!lv2Active) {
                setLv2Active(true);
                connect(mode, forceReconnect);
            }
        } else if (!normalActive) {
            setNormalActive(true);
            connect(mode, forceReconnect);
        }
    }

    public final void connect(String mode, boolean forceReconnect) {
        // The mode's subscriber goes with the request, and its StringCallback methods later clear
        // this mode's active flag.
        AppLogger.request(QuoteBootstrap.appContext, QuoteBootstrap.appContext.getPackageName(),
                ActivityStackUtils.getStackInfo(QuoteBootstrap.appContext),
                forceReconnect, mode, getSession(mode));
    }

    public void forceReconnect() {
        connectIfIdle("normal", true);
        connectIfIdle("lv2", true);
    }

    // Forces a reconnect once more than eight ticks passed while online but not connected.
    public final void onRetryTick() {
        if (!NetworkUtils.isNetworkAvailable(QuoteBootstrap.appContext)) {
            retryCount = 0;
            return;
        }
        if (QuoteSocketManager.getNormalInstance().isConnected()) {
            retryCount = 0;
            return;
        }
        // Example: on the ninth consecutive call that finds the network up and the normal socket
        // disconnected, retryCount reaches 9 and forceReconnect runs. The count then restarts at
        // 0. Going offline or finding the socket connected also resets it.
        retryCount++;
        if (retryCount > 8) {
            forceReconnect();
            retryCount = 0;
        }
    }

    public void disconnect() {
        // Both flags are cleared first so that connectAll below can start both modes again when
        // the network is up but the normal socket is down.
        setNormalActive(false);
        setLv2Active(false);
        if (!NetworkUtils.isNetworkAvailable(QuoteBootstrap.appContext)) {
            retryCount = 0;
            return;
        }
        if (!QuoteSocketManager.getNormalInstance().isConnected()) {
            connectAll();
        }
    }
}
