/*
 * Wraps one Paho asynchronous MQTT client for an Android app, tracking its connection status,
 * passing each incoming message to the registered MessageListeners and reporting status changes to
 * ConnectionListeners. Subscriptions are counted per topic so several callers can share a topic.
 * The counts also act as a cache that is resubscribed whenever the status turns CONNECTED, and
 * unsubscribes made while offline are queued and sent at that point. connect creates the client on
 * demand, and disconnect drops it so the next connect builds a fresh one with the same client id.
 */
package com.sina.ggt.mqttprovider.mqtt;

import android.content.Context;
import com.sina.ggt.httpprovider.header.UatUrlDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class Connection {

    private static final String TAG = "Connection";

    private Context context;

    private String url;
    /**
     * Generated once per Connection and reused by every client it creates; with cleanSession
     * false, the broker can then resume the same session across reconnects.
     */
    private String clientId = UUID.randomUUID().toString();


    /**
     * Null until connect and set back to null by disconnect; isConnected and publish copy it to a
     * local before use.
     */
    private IMqttAsyncClient client = null;


    /**
     * Copy-on-write sets let client callback threads iterate while listeners are added or removed,
     * and a listener registered twice is held once.
     */
    private CopyOnWriteArraySet<MessageListener> messageListeners = new CopyOnWriteArraySet<>();
    private CopyOnWriteArraySet<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();
    /**
     * NONE means no status has been reported yet; in that state addConnectionListener gives a new
     * listener no initial callback.
     */
    private ConnectionStatus currentStatus = ConnectionStatus.NONE;
    /**
     * Applied to every topic in subscribe and subscribeCache; publish uses QoS 0 instead.
     */
    private int qos = 1;


    /**
     * Maps each topic to its number of outstanding subscribe calls; a topic leaves the map only
     * when unSubscribe brings that number to zero.
     */
    private final HashMap<String, Integer> subscrieTopics = new HashMap<>();

    /**
     * Topics whose unsubscribe could not be sent while the client was offline; sent on the next
     * CONNECTED.
     */
    private final Set<String> pendingUnsubscribe = new HashSet<>();

    public Connection(Context context, String url) {
        this.context = context;
        this.url = UatUrlDataUtil.toLocalHost(url);

    }

    /**
     * Installed on the client in connect. connectComplete also fires after automatic reconnects,
     * and the resulting move to CONNECTED is what restores the cached subscriptions.
     */
    private final MqttCallbackExtended mqttCallbackExtended = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            changeConnectionStatus(ConnectionStatus.CONNECTED);
        }

        @Override
        public void connectionLost(Throwable cause) {
            if (null != cause) {
                cause.getMessage();
            }
            // Moving to DISCONNECTED here is what lets the next connectComplete count as a change
            // and resubscribe.
            changeConnectionStatus(ConnectionStatus.DISCONNECTED);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            if (null != message) {
                message.isRetained();
            }
            // Each MessageListener runs inline on the client's callback thread.
            dispatchMessage(Connection.this, topic, message);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };

    private final MemoryPersistence persistence = new MemoryPersistence();

    /**
     * Removes any queued unsubscribe for the topic first, so an offline subscribe cancels an
     * earlier offline unsubscribe. Subscribing to a topic twice leaves a count of 2, and one
     * unSubscribe then only lowers it to 1.
     */
    private void cacheSubscribeTopics(String... topics) {
        for (String topic : topics) {
            pendingUnsubscribe.remove(topic);
            Integer count = subscrieTopics.get(topic);
            if (null == count) {
                subscrieTopics.put(topic, 1);
            } else {
                //重复订阅数量+1
                subscrieTopics.put(topic, count + 1);
            }
        }
    }

    /**
     * Builds the client only when none exists; if construction throws, client stays null.
     */
    private void checkClient() {
        if (null == client) {
            try {
                client = new MqttAsyncClient(url, clientId, persistence);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With qos 1 and length 3 this returns {1, 1, 1}, one QoS per topic, because the array
     * subscribe call pairs them by index.
     */
    private int[] getQosArray(int length) {
        int[] qosArray = new int[length];
        for (int i = 0; i < qosArray.length; i++) {
            qosArray[i] = qos;
        }
        return qosArray;
    }

    private void logTopic(String... topics) {
        if (null != topics) {
            if (topics.length > 0) {
                for (String topic : topics) {
                }
            }
        }
    }

    private void messageReceived(String topic, MqttMessage message) {
        if (null != message) {
            for (MessageListener listener : messageListeners) {
                listener.receiverMessage(topic, message);
            }
        }
    }

    /**
     * Runs on each move into CONNECTED. Queued unsubscribes go first, then every cached topic is
     * resubscribed in one call. The pending set is cleared before the unsubscribe is sent, so
     * those topics are not retried if that call throws.
     */
    private synchronized void subscribeCache() {
        try {
            if (!pendingUnsubscribe.isEmpty() && isConnected()) {
                String[] pending = new String[pendingUnsubscribe.size()];
                pendingUnsubscribe.toArray(pending);
                pendingUnsubscribe.clear();
                client.unsubscribe(pending);
            }
            if (!subscrieTopics.isEmpty()) {
                int length = subscrieTopics.size();
                String[] arrays = new String[length];
                Set<String> keySet = subscrieTopics.keySet();
                keySet.toArray(arrays);
                // Each cached topic is sent once whatever its count, since the count only tracks
                // local callers sharing the topic.
                if (isConnected()) {
                    client.subscribe(arrays, getQosArray(length), null,
                            new ActionListener(this, ActionListener.Action.SUBSCRIBE));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A listener added after any status has been reported is told the current status at once, so
     * it still learns of a connection that is already up.
     */
    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
        if (currentStatus != ConnectionStatus.NONE) {
            //当前已经连接成功后，再去添加监听
            listener.onConnectChanged(currentStatus);
        }
    }

    public void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    /**
     * Listeners hear only real changes, and subscribeCache runs once per move into CONNECTED,
     * before listeners are told.
     */
    public void changeConnectionStatus(ConnectionStatus status) {
        if (status == currentStatus) {
            return;
        }
        currentStatus = status;

        if (status == ConnectionStatus.CONNECTED) {
            subscribeCache();
        }

        for (ConnectionListener connectionListener : connectionListeners) {
            connectionListener.onConnectChanged(status);
        }
    }

    /**
     * Does nothing if the client is already connected. The status becomes CONNECTING before the
     * asynchronous connect, and the result arrives both through ActionListener with CONNECT and
     * through connectComplete.
     */
    public synchronized void connect(String userName, String password) {
        checkClient();
        if (!client.isConnected()) {
            MqttConnectOptions options = new MqttConnectOptions();
            //设置自动重连
            options.setAutomaticReconnect(true);
            //是否清除缓存＝ false ，不清除缓存
            options.setCleanSession(false);
            options.setUserName(userName);
            // A null password throws here, before the try block.
            options.setPassword(password.toCharArray());

            try {
                client.setCallback(mqttCallbackExtended);
                changeConnectionStatus(ConnectionStatus.CONNECTING);
                client.connect(options, null, new ActionListener(
                        Connection.this, ActionListener.Action.CONNECT));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success and failure of the disconnect both end in DISCONNECTED through onDisconnectComplete.
     */
    public synchronized void disconnect() {
        try {
            changeConnectionStatus(ConnectionStatus.DISCONNECTING);
            client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    onDisconnectComplete();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    onDisconnectComplete();
                }
            });
            // Cleared as soon as the disconnect is requested, so isConnected turns false at once
            // and the next connect builds a new client.
            client = null;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while still DISCONNECTING, so a late callback cannot overwrite a CONNECTING or
     * CONNECTED status set by a connect that began after this disconnect.
     */
    private synchronized void onDisconnectComplete() {
        if (currentStatus == ConnectionStatus.DISCONNECTING) {
            changeConnectionStatus(ConnectionStatus.DISCONNECTED);
        }
    }

    public boolean isConnected() {
        IMqttAsyncClient client = this.client;
        return client != null && client.isConnected();
    }

    /**
     * Sends at QoS 0 without retain; when there is no client the payload is dropped rather than
     * queued.
     */
    public void publish(String topic, byte[] payload) {
        IMqttAsyncClient client = this.client;
        if (client == null) {
            return;
        }
        try {
            client.publish(topic, payload, 0, false);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Topics are counted before the connection check, so anything subscribed while offline is sent
     * by subscribeCache on the next CONNECTED.
     */
    public synchronized void subscribe(String... topic) {
        try {
            //缓存订阅记录
            cacheSubscribeTopics(topic);
            if (isConnected()) {
                logTopic(topic);
                client.subscribe(topic, getQosArray(topic.length), null,
                        new ActionListener(Connection.this, ActionListener.Action.SUBSCRIBE));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each topic's count drops by one. A count of 2 becomes 1 and nothing is sent, while a count
     * of 1, or a topic that was never cached, is removed and unsubscribed.
     */
    public synchronized void unSubscribe(String... topics) {
        try {
            List<String> unsubTopic = new ArrayList<>();
            for (String topic : topics) {
                Integer count = subscrieTopics.get(topic);
                if (count != null) {
                    count = count - 1;
                }
                //只有缓存的重复订阅数量小于等于0的情况下,才能取消订阅
                if (count == null || count <= 0) {
                    subscrieTopics.remove(topic);
                    unsubTopic.add(topic);
                } else {
                    subscrieTopics.put(topic, count);
                }
            }


            // With no client the topics only leave the cache; with a client that is offline they
            // are queued for the next CONNECTED.
            if (client != null && !unsubTopic.isEmpty()) {
                topics = new String[unsubTopic.size()];
                unsubTopic.toArray(topics);
                if (isConnected()) {
                    client.unsubscribe(topics);
                } else {
                    pendingUnsubscribe.addAll(unsubTopic);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void dispatchMessage(Connection connection, String topic, MqttMessage mqttMessage) {
        connection.messageReceived(topic, mqttMessage);
    }
}
