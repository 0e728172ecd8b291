/*
 * Process-wide entry point that owns one MqttConnection and forwards each incoming JSON message to
 * every registered TopicSubscriber. Callers subscribe and unsubscribe topics together with their
 * subscriber. init must run first: it stores the Application and builds the connection. While
 * connection is null, connect, subscribe and unsubscribe do nothing. Data flows from
 * MqttConnection through messageReceiver to notifyListeners, and each subscriber filters by topic
 * and command itself.
 */
package live.connection;

import android.app.Application;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import com.nortevio.logutil.AppLog;

public class LiveConnectionManager {
    public Application application;
    public MqttConnection connection;

    /**
     * Copy-on-write, so a subscriber can be added or removed while notifyListeners is iterating;
     * an equal subscriber is stored once.
     */
    public CopyOnWriteArraySet<TopicSubscriber> listeners = new CopyOnWriteArraySet<>();

    /**
     * The JVM initialises the holder class on its first use, so the single instance is created
     * lazily and exactly once.
     */
    public static final class SingletonHolder {
        public static final LiveConnectionManager INSTANCE = new LiveConnectionManager();

        public static LiveConnectionManager getInstance() {
            return INSTANCE;
        }
    }

    public static LiveConnectionManager getInstance() {
        return LiveConnectionManager.SingletonHolder.getInstance();
    }

    public void init(Application application, String serverUri) {
        this.application = application;
        createConnection(serverUri);
    }

    public final void registerMessageReceiver() {
        connection.addMessageListener(messageReceiver);
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /**
     * Each call builds a new MqttConnection, which starts at status NONE with no client until
     * connect runs, and attaches messageReceiver to it.
     */
    public final void createConnection(String serverUri) {
        connection = new MqttConnection(this.application, serverUri);
        registerMessageReceiver();
    }

    /**
     * The JSONObject type argument makes TypedMessageReceiver parse the payload as JSON before
     * this runs. Exceptions from subscribers are caught here, so they do not propagate into the
     * MQTT callback.
     */
    public TypedMessageReceiver<JSONObject> messageReceiver = new TypedMessageReceiver<JSONObject>() {
        @Override
        public void onMessage(String topic, JSONObject data) {
            try {
                dispatchMessage(LiveConnectionManager.this, topic, data);
                AppLog.debug("LiveConnectionManager", "----receiver message topic: " + topic + ", data: " + data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public final void notifyListeners(String topic, JSONObject data) {
        if (data != null) {
            for (TopicSubscriber listener : listeners) {
                listener.onMessageReceived(topic, data);
            }
        }
    }


    public void setLogEnabled(boolean enabled) {
    }

    public void addListener(TopicSubscriber lifecycleTopicSubscriber) {
        if (lifecycleTopicSubscriber != null) {
            listeners.add(lifecycleTopicSubscriber);
        }
    }

    public void removeListener(TopicSubscriber lifecycleTopicSubscriber) {
        if (lifecycleTopicSubscriber != null) {
            listeners.remove(lifecycleTopicSubscriber);
        }
    }

    public void connect() {
        if (connection != null) {
            connection.connect();
        }
    }

    public static void dispatchMessage(LiveConnectionManager instance, String topic, JSONObject data) {
        instance.notifyListeners(topic, data);
    }

    /**
     * connect is asynchronous, so connection.subscribe usually only counts the topics. They are
     * sent when the status turns CONNECTED and the cached topics are resubscribed.
     */
    public void subscribe(TopicSubscriber subscriber, String... topics) {
        if (!isConnected()) {
            connect();
        }

        if (connection != null) {
            addListener(subscriber);
            if (topics != null) {
                connection.subscribe(topics);
            }
        }
    }

    /**
     * The listener is removed at once, but each topic leaves the broker only when its count in
     * MqttConnection reaches zero.
     */
    public void unsubscribe(TopicSubscriber subscriber, String... topics) {
        if (connection != null) {
            removeListener(subscriber);
            if (topics != null && topics.length > 0) {
                connection.unsubscribe(topics);
            }
        }
    }

}
