/*
 * Keeps one shared connection for stock-abnormal data and fans every received JSON message out to
 * all registered ConnectionMessageListener instances, each of which filters for itself. init must
 * run before the other calls, since it creates the connection and attaches the dispatching
 * listener. subscribe registers the listener and subscribes its topics right away when connected;
 * otherwise it starts a connection and defers both steps to a one-shot status callback.
 * unSubscribe removes any such pending callbacks, drops the listener and unsubscribes its topics.
 */
package com.sina.ggt.mqttprovidermeta.stockabnormal;

import android.content.Context;

import com.sina.ggt.mqttprovider.mqtt.Connection;
import com.sina.ggt.mqttprovider.mqtt.ConnectionListener;
import com.sina.ggt.mqttprovider.mqtt.ConnectionStatus;
import com.sina.ggt.mqttprovider.mqtt.MessageListener;
import com.sina.ggt.mqttprovider.mqtt.MqttConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class StockAbnormalConnectionManager {
    private Connection connection;
    /**
     * A copy-on-write set, so dispatch can iterate over it while subscribe or unSubscribe changes
     * it on another thread; a listener added twice is held only once.
     */
    private final CopyOnWriteArraySet<ConnectionMessageListener<Object>> messageListeners = new CopyOnWriteArraySet<>();
    /**
     * Connection callbacks added by subscribe while disconnected, kept per listener so that
     * unSubscribe can remove them.
     */
    private final Map<ConnectionMessageListener<Object>, List<ConnectionListener>> connectionCallbacks = new HashMap<>();
    /**
     * Catches exceptions from dispatch so that they are not thrown back into the Connection.
     */
    private final MessageListener<JSONObject> messageListener = new MessageListener<JSONObject>() {
        @Override
        public void onMessageReceived(String str, JSONObject jSONObject) {
            try {
                StockAbnormalConnectionManager.this.onMessageReceived(str, jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public boolean debug;

    /**
     * Holder-class idiom: INSTANCE is built when getInstance first loads SingleInstanceHolder, and
     * JVM class initialisation makes this happen only once.
     */
    public static StockAbnormalConnectionManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    public static class SingleInstanceHolder {
        private final static StockAbnormalConnectionManager INSTANCE = new StockAbnormalConnectionManager();

        private SingleInstanceHolder() {
        }
    }

    private StockAbnormalConnectionManager() {
    }

    private void initListener() {
        connection.addMessageListener(messageListener);
    }

    /**
     * Calling init again replaces the connection; listeners attached to the earlier connection
     * stay on it.
     */
    private void newConnection(Context context, String str) {
        connection = new Connection(context, str);
        initListener();
    }

    /**
     * Every registered listener sees every message, whatever its topic; each one decides in its
     * own onMessageReceived whether to use it.
     */
    private void onMessageReceived(String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            for (ConnectionMessageListener<Object> messageListener : messageListeners) {
                messageListener.onMessageReceived(str, jSONObject);
            }
        }
    }

    /**
     * Unlike connect and isConnect, this method, disconnect and removeConnectionListener use
     * connection without a null check, so they require init to have run.
     */
    public void addConnectionListener(ConnectionListener connectionListener) {
        connection.addConnectionListener(connectionListener);
    }

    public void addMessageListener(ConnectionMessageListener<Object> listener) {
        if (listener != null) {
            messageListeners.add(listener);
        }
    }

    /**
     * Does nothing before init; the username and password come from MqttConfig.
     */
    public void connect() {
        if (connection != null) {
            connection.connect(MqttConfig.getStockAbnormalMqttUsername(), MqttConfig.getStockAbnormalMqttPassword());
        }
    }

    public void disconnect() {
        connection.disconnect();
    }

    public void init(Context context, String str) {
        newConnection(context, str);
    }

    public boolean isConnect() {
        return connection != null && connection.isConnected();
    }

    public void removeConnectionListener(ConnectionListener connectionListener) {
        connection.removeConnectionListener(connectionListener);
    }

    public void removeMessageListener(ConnectionMessageListener<Object> listener) {
        if (listener != null) {
            messageListeners.remove(listener);
        }
    }

    public void setDebug(boolean z) {
        this.debug = z;
    }

    public void subscribe(final ConnectionMessageListener<Object> listener, final String... strArr) {
        if (isConnect()) {
            // Registering the listener before the topic subscription means messages that arrive
            // right after subscribing already reach it.
            if (connection != null) {
                addMessageListener(listener);
                if (strArr != null) {
                    connection.subscribe(strArr);
                }
            }
            return;
        }
        // Starts a connection attempt and defers the listener registration and topic subscription
        // until the status becomes CONNECTED.
        connect();
        if (connection == null) {
            return;
        }
        // This callback removes itself on the first CONNECTED, so later reconnects do not subscribe
        // the topics again; unSubscribe removes it if it has not fired yet.
        final ConnectionListener[] pending = new ConnectionListener[1];
        // The one-element array lets the lambda refer to itself, which it needs in order to remove
        // itself from the connection.
        pending[0] = status -> {
            if (status == ConnectionStatus.CONNECTED && connection != null) {
                connection.removeConnectionListener(pending[0]);
                addMessageListener(listener);
                if (strArr != null) {
                    connection.subscribe(strArr);
                }
            }
        };
        // The map is a plain HashMap, so registration here and removal in unSubscribe share this
        // lock. A list is kept for each listener because one listener may subscribe several times
        // while disconnected.
        synchronized (connectionCallbacks) {
            List<ConnectionListener> callbacks = connectionCallbacks.get(listener);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                connectionCallbacks.put(listener, callbacks);
            }
            callbacks.add(pending[0]);
        }
        // The callback is recorded in the map before it is attached, so an unSubscribe running in
        // between can still find it.
        connection.addConnectionListener(pending[0]);
    }

    /**
     * Does nothing before init. Removing the listener stops every message from reaching it,
     * including messages on topics that were not named in this call.
     */
    public void unSubscribe(ConnectionMessageListener<Object> listener, String... strArr) {
        if (connection != null) {
            List<ConnectionListener> callbacks;
            synchronized (connectionCallbacks) {
                callbacks = connectionCallbacks.remove(listener);
            }
            if (callbacks != null) {
                for (ConnectionListener callback : callbacks) {
                    connection.removeConnectionListener(callback);
                }
            }
            removeMessageListener(listener);
            if (strArr != null && strArr.length > 0) {
                connection.unSubscribe(strArr);
            }
        }
    }
}
