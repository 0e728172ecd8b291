/*
 * Wraps one MQTT `Connection` for the live module behind a process-wide instance, and fans out
 * every JSON message the connection delivers to the registered `LiveMessageListener` objects.
 * `init` must run first: until it creates the connection, `connect`, `disconnect`, `publish`,
 * `subscribe`, `unSubscribe` and the connection-listener methods return without doing anything.
 * `subscribe` registers a listener and then asks the connection for the topics. `unSubscribe`
 * stops and removes the listener before dropping the topics.
 */
package com.sina.ggt.mqttprovider.live;

import android.content.Context;

import com.sina.ggt.mqttprovider.mqtt.Connection;
import com.sina.ggt.mqttprovider.mqtt.ConnectionListener;
import com.sina.ggt.mqttprovider.mqtt.MessageListener;
import com.sina.ggt.mqttprovider.mqtt.MqttConfig;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * MQTT
 */
public class LiveConnectionManager {

    private static final String TAG = "LiveConnectionManager";

    /**
     * A copy-on-write set ignores duplicate listeners, and each loop walks a snapshot, so adding
     * or removing a listener during delivery does not disturb a loop in progress.
     */
    private final CopyOnWriteArraySet<LiveMessageListener> messageListeners = new CopyOnWriteArraySet<>();

    private Connection connection;
    private Context context;
    public boolean debug = false;

    /**
     * This is the one adapter registered with the connection, and it forwards to the private
     * `onMessageReceived`. Any exception thrown by a listener is caught and printed here, so it
     * does not reach the connection's delivery code.
     */
    private final MessageListener<JSONObject> messageListener = new MessageListener<JSONObject>() {
        @Override
        public void onMessageReceived(final String topic, final JSONObject message) {
            try {
                LiveConnectionManager.this.onMessageReceived(topic, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static LiveConnectionManager getInstance() {
        return SingleInstanceHolder.getInstance4();
    }

    private void initListener() {
        if (connection == null) return;
        connection.addMessageListener(messageListener);
    }

    private void newConnection(String serverURI) {
        connection = new Connection(context, serverURI);

        initListener();
    }

    /**
     * Null messages are dropped. Every listener gets every message and filters it itself through
     * `shouldProcess`.
     */
    private void onMessageReceived(String topic, JSONObject message) {
        if (message == null) return;
        final CopyOnWriteArraySet<LiveMessageListener> listeners = messageListeners;
        for (LiveMessageListener listener : listeners) {
            listener.onMessageReceived(topic, message);
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (connection == null) return;
        connection.addConnectionListener(listener);
    }

    public void addMessageListener(LiveMessageListener listener) {
        if (listener == null) return;
        messageListeners.add(listener);
    }

    public void connect() {
        if (connection == null) return;
        connection.connect(MqttConfig.getMqttUsername(), MqttConfig.getMqttPassword());
    }

    public void disconnect() {
        if (connection == null) return;
        connection.disconnect();
    }

    public void init(Context context, String serverURI) {
        // Only the first call takes effect: once `context` is set, later calls are ignored, even
        // with a different `serverURI`. The argument must not be null.
        if (this.context != null) return;
        // The application context is kept instead of the caller's, so the singleton holds no
        // reference to a shorter-lived component such as an Activity.
        this.context = context.getApplicationContext();
        newConnection(serverURI);
    }

    public boolean isConnect() {
        return connection != null && connection.isConnected();
    }

    public void publish(String host, byte[] message) {
        if (connection == null) return;
        connection.publish(host, message);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        if (connection == null) return;
        connection.removeConnectionListener(listener);
    }

    public void removeMessageListener(LiveMessageListener listener) {
        if (listener == null) return;
        // `onDestroy` quits the listener's worker thread before the listener leaves the set.
        listener.onDestroy();
        messageListeners.remove(listener);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void subscribe(LiveMessageListener listener, String... topics) {
        if (connection == null) return;

        // The listener is added even when `topics` is null. An empty array is still passed on to
        // the connection, unlike in `unSubscribe`.
        addMessageListener(listener);
        if (topics == null) return;

        connection.subscribe(topics);
    }

    public void unSubscribe(LiveMessageListener listener, String... topics) {
        if (connection == null) return;

        // The listener is stopped and removed even when there are no topics to drop.
        removeMessageListener(listener);
        if (topics == null || topics.length <= 0) return;

        connection.unSubscribe(topics);
    }

    /**
     * Holder idiom: `INSTANCE` is built when this class is first initialised. The JVM runs that
     * initialisation once, so concurrent first calls get the same object.
     */
    public static final class SingleInstanceHolder {
        private static final LiveConnectionManager INSTANCE = new LiveConnectionManager();

        private SingleInstanceHolder() {
        }

        public static LiveConnectionManager getInstance4() {
            return INSTANCE;
        }
    }


}
