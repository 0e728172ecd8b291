/*
 * Wraps one Paho asynchronous client that uses a random client id and in-memory persistence, and
 * tracks the connection status and a reference count per topic. connect creates the client lazily,
 * installs callback and starts an asynchronous connect. When the status turns CONNECTED, every
 * counted topic is subscribed again, so topics requested while offline are sent later. Incoming
 * messages go from callback to each TypedMessageReceiver, and status changes go to each
 * StatusListener.
 */
package live.connection;

import android.content.Context;
import com.sina.ggt.httpprovider.header.UatUrlDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttConnection {

    /**
     * Null until createClient succeeds; isConnected treats null as not connected.
     */
    public IMqttAsyncClient client;
    public String clientId;
    public CopyOnWriteArraySet<TypedMessageReceiver> messageListeners = new CopyOnWriteArraySet<>();
    public CopyOnWriteArraySet<StatusListener> statusListeners = new CopyOnWriteArraySet<>();
    public ConnectionStatus2 status = ConnectionStatus2.NONE;
    public String serverUri;
    public MemoryPersistence persistence;
    /**
     * QoS applied to every topic in a subscribe request through createQosArray.
     */
    public int qos = 1;

    public MqttConnection(Context context, String serverUri) {
        // A new random id for each instance, so each MqttConnection presents its own client id to
        // the broker.
        this.clientId =  UUID.randomUUID().toString();
        this.client = null;
        this.persistence = new MemoryPersistence();
        this.serverUri = UatUrlDataUtil.toLocalHost(serverUri);
    }

    /**
     * Maps each topic to its number of outstanding subscribe calls. The keys are what
     * resubscribeCachedTopics sends, and unsubscribe contacts the broker only when a count reaches
     * zero.
     */
    public HashMap<String, Integer> subscriptionCounts = new HashMap<>();

    // 增加topic的订阅数量
    public final void addTopicCounts(String... topics) {
        // Counts each occurrence; subscribing "a" twice leaves a count of 2.
        for (String topic: topics) {
            Integer count = subscriptionCounts.get(topic);
            if (count == null) {
                subscriptionCounts.put(topic, 1);
            } else {
                subscriptionCounts.put(topic, count + 1);
            }
        }
    }

    /**
     * An unchanged status is a no-op, so when both connectComplete and the CONNECT action listener
     * report CONNECTED, only the first one resubscribes and notifies. Topics are resubscribed
     * before StatusListeners learn of CONNECTED.
     */
    public void updateStatus(ConnectionStatus2 status) {
        if (status != this.status) {
            // message is built but not logged
            new StringBuilder().append("=====connection status: ").append(status);
            this.status = status;
            if (status == ConnectionStatus2.CONNECTED) {
                resubscribeCachedTopics();
            }

            for (StatusListener statusListener : statusListeners) {
                statusListener.onStatusChanged(status);
            }
        }
    }

    /**
     * Creates the client only once; a construction error is printed and client stays null.
     */
    public final void createClient() {
        if (client == null) {
            try {
                client = new MqttAsyncClient(serverUri, clientId, persistence);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Automatic reconnect is on, so after a lost connection Paho reconnects, connectComplete sets
     * CONNECTED, and the counted topics are resubscribed. Clean session false asks the broker to
     * keep session state for this client id.
     */
    public synchronized void connect() {
        createClient();
        if (!client.isConnected()) {
            final MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(false);
            options.setUserName(MqttCredentials.getUsername());
            options.setPassword(MqttCredentials.getPassword().toCharArray());

            try {
                client.setCallback(callback);
                // CONNECTING is set before the asynchronous call, so listeners see it before the
                // action listener reports the outcome.
                updateStatus(ConnectionStatus2.CONNECTING);
                client.connect(options, null, new MqttActionListener(this, MqttActionListener.ActionType.CONNECT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * connectComplete fires both for the first connect and for automatic reconnects.
     */
    public MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean b, String s) {
            updateStatus(ConnectionStatus2.CONNECTED);
        }

        @Override
        public void connectionLost(Throwable throwable) {
            if (throwable != null) {
                // message is built but not logged
                new StringBuilder().append("===connectionLost: ").append(throwable.getMessage());
            }
            updateStatus(ConnectionStatus2.DISCONNECTED);
        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
            if (mqttMessage != null) {
                // message is built but not logged
                new StringBuilder().append("===messageArrived: retain: ").append(mqttMessage.isRetained());
            }
            onMessageArrived(MqttConnection.this, topic, mqttMessage);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    };

    /**
     * Builds one QoS entry per topic; with length 3 and qos 1 the result is [1, 1, 1].
     */
    public final int[] createQosArray(final int length) {
        final int[] qosArray = new int[length];
        for (int i = 0; i < length; i++) {
            qosArray[i] = qos;
        }
        return qosArray;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public final void logSubscribe(String... topics) {
        if (topics == null || topics.length <= 0) {
            return;
        }
        for (String topic : topics) {
            // message is built but not logged
            new StringBuilder().append("=====subscribe topic: ").append(topic);
        }
    }

    public void addMessageListener(TypedMessageReceiver receiver) {
        messageListeners.add(receiver);
    }


    public final void dispatchMessage(String topic, MqttMessage mqttMessage) {
        if (mqttMessage != null) {
            for (TypedMessageReceiver receiver : messageListeners) {
                receiver.dispatchRaw(topic, mqttMessage);
            }
        }
    }

    /**
     * Topics are counted even when offline, and the method then returns without contacting the
     * broker. A topic that is already subscribed is sent again and its count rises.
     */
    public synchronized void subscribe(String... topics) {
        try {
            addTopicCounts(topics);

            if (!isConnected()) {
                return;
            }

            logSubscribe(topics);
            client.subscribe(topics, createQosArray(topics.length), null, new MqttActionListener(this, MqttActionListener.ActionType.SUBSCRIBE));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void onMessageArrived(MqttConnection mqttConnection, String topic, MqttMessage mqttMessage) {
        mqttConnection.dispatchMessage(topic, mqttMessage);
    }

    /**
     * The key set is copied before the connection check, and every counted topic goes out in a
     * single request whatever its count.
     */
    public final synchronized void resubscribeCachedTopics() {
        try {
            if (!subscriptionCounts.isEmpty()) {
                    final int length = subscriptionCounts.size();
                    final String[] topicArray = new String[length];
                    subscriptionCounts.keySet().toArray(topicArray);

                    if (!isConnected()) {
                        return;
                    }

                    // message is built but not logged
                    new StringBuilder().append("=====subscribe cache topic: ").append(topicArray);
                    client.subscribe(topicArray, createQosArray(length), null, new MqttActionListener(this, MqttActionListener.ActionType.SUBSCRIBE));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Decrements each topic's count. A topic that reaches zero, or was never counted, is removed
     * and sent to the broker. For example, a count of 2 becomes 1 and the topic stays subscribed;
     * a second call unsubscribes it.
     */
    public synchronized void unsubscribe(String... topics) {
        try {
            final List<String> unSubscribeTopic = new ArrayList<>();
            for (String topic : topics) {
                Integer count = subscriptionCounts.get(topic);
                if (count != null) {
                    count = count - 1;
                }
                if (count == null || count <= 0) {
                    // message is built but not logged
                    new StringBuilder().append("=====unSubscribe topic : ").append(topic);
                    subscriptionCounts.remove(topic);
                    unSubscribeTopic.add(topic);
                } else {
                    subscriptionCounts.put(topic, count);
                    // message is built but not logged
                    new StringBuilder().append("=====not unSubscribe topic, count = ").append(count);
                }
            }


            // The counts are already updated at this point; the broker request needs only an
            // existing client.
            if (client != null && !unSubscribeTopic.isEmpty()) {
                String[] topicArray = new String[unSubscribeTopic.size()];
                unSubscribeTopic.toArray(topicArray);
                client.unsubscribe(topicArray);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
