/*
 * Singleton that owns one MQTT Connection and passes each received message to every registered
 * ConnectionMessageListener. init must run before the other methods, because it creates the
 * connection and attaches the internal message listener. subscribe either registers the listener
 * and topics at once or connects and defers both to a connection callback. unSubscribe removes the
 * listener, its pending callbacks and the topics.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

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

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * guarantees a single instance across threads.
     */
    public static class SingleInstanceHolder {
        private static final StockAbnormalConnectionManager INSTANCE = new StockAbnormalConnectionManager();

        private SingleInstanceHolder() {
        }
    }

    public boolean debug;

    /**
     * The copy-on-write set lets dispatch iterate while other threads add or remove listeners, and
     * it ignores duplicate adds.
     */
    private final CopyOnWriteArraySet<ConnectionMessageListener<Object>> messageListeners = new CopyOnWriteArraySet<>();
    /**
     * Connection callbacks added by subscribe while disconnected, kept per listener so that
     * unSubscribe can remove them.
     */
    private final Map<ConnectionMessageListener<Object>, List<ConnectionListener>> connectionCallbacks = new HashMap<>();
    private Connection connection;
    /**
     * Catches exceptions thrown during dispatch so they do not reach the connection's callback.
     */
    private final MessageListener<JSONObject> messageListener = new MessageListener<JSONObject>() {
        @Override
        public void onMessageReceived(String topic, JSONObject object) {
            try {
                StockAbnormalConnectionManager.this.onMessageReceived(topic, object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private StockAbnormalConnectionManager() {
    }

    public static StockAbnormalConnectionManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    private void initListener() {
        connection.addMessageListener(messageListener);
    }

    private void newConnection(Context context, String clientId) {
        connection = new Connection(context, clientId);
        initListener();
    }

    /**
     * Each listener sees every non-null message and does its own topic filtering.
     */
    private void onMessageReceived(String topic, JSONObject object) {
        if (object != null) {
            for (ConnectionMessageListener<Object> listener : messageListeners) {
                listener.onMessageReceived(topic, object);
            }
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        connection.addConnectionListener(listener);
    }

    public void addMessageListener(ConnectionMessageListener<Object> listener) {
        if (listener != null) {
            messageListeners.add(listener);
        }
    }

    /**
     * Does nothing before init, because connection is still null.
     */
    public void connect() {
        if (connection != null) {
            connection.connect(MqttConfig.getStockAbnormalMqttUsername(), MqttConfig.getStockAbnormalMqttPassword());
        }
    }

    public void disconnect() {
        connection.disconnect();
    }

    /**
     * The host value is passed to Connection as its client id.
     */
    public void init(Context context, String host) {
        newConnection(context, host);
    }

    public boolean isConnect() {
        return connection != null && connection.isConnected();
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connection.removeConnectionListener(listener);
    }

    public void removeMessageListener(ConnectionMessageListener<Object> listener) {
        if (listener != null) {
            messageListeners.remove(listener);
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * With a live connection, subscribe(l, "a") adds l and subscribes "a" at once. Otherwise it
     * calls connect and installs a one-shot callback. On CONNECTED the callback removes itself,
     * adds l and subscribes "a"; any other status leaves it waiting. The one-element array lets
     * the lambda refer to itself.
     */
    public void subscribe(ConnectionMessageListener<Object> listener, String... topic) {
        if (isConnect()) {
            if (connection == null) {
                return;
            }
            addMessageListener(listener);
            if (topic != null) {
                connection.subscribe(topic);
            }
        } else {
            connect();
            if (connection == null) {
                return;
            }
            // subscribe once the connection is established, unless unSubscribe removes this first
            final ConnectionListener[] pending = new ConnectionListener[1];
            pending[0] = status -> {
                if (status == ConnectionStatus.CONNECTED) {
                    if (connection == null) {
                        return;
                    }
                    connection.removeConnectionListener(pending[0]);
                    addMessageListener(listener);
                    if (topic != null) {
                        connection.subscribe(topic);
                    }
                }
            };
            // The callback is stored under its listener so unSubscribe can cancel it before it
            // fires. The map entry stays until unSubscribe, even after the callback has run and
            // removed itself.
            synchronized (connectionCallbacks) {
                List<ConnectionListener> callbacks = connectionCallbacks.get(listener);
                if (callbacks == null) {
                    callbacks = new ArrayList<>();
                    connectionCallbacks.put(listener, callbacks);
                }
                callbacks.add(pending[0]);
            }
            connection.addConnectionListener(pending[0]);
        }
    }

    public void unSubscribe(ConnectionMessageListener<Object> listener, String... topic) {
        if (connection == null) {
            return;
        }
        // Removing the pending callbacks first stops a later CONNECTED status from re-adding the
        // listener that is being removed.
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
        // A null or empty topic list only detaches the listener and leaves the server
        // subscriptions in place.
        if (topic != null && topic.length > 0) {
            connection.unSubscribe(topic);
        }
    }
}
