/*
 * Base for consumers registered with LiveConnectionManager. Each one receives every incoming
 * message and keeps only those whose topic is in topics and whose cmd field is in events, then
 * passes them to onMessage as T. When T is String, the whole JSON text is passed; otherwise Gson
 * converts the value under "data" to T.
 */
package live.connection;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class TopicSubscriber<T> {
    private String[] topics;
    private String[] events;

    /**
     * Replaces the previous topics rather than adding to them.
     */
    public final void addTopics(String... topic) {
        this.topics = topic;
    }

    public final void addEvents(String... event) {
        this.events = event;
    }

    /**
     * Reads T from the direct generic superclass, so a concrete subclass must extend
     * TopicSubscriber with a real type argument; otherwise the cast throws and the message is
     * dropped.
     */
    public Type getType() {
        Type superclass = this.getClass().getGenericSuperclass();
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    abstract public void onMessage(T data);

    public void onMessageReceived(String topic, JSONObject messageData) {
        if (!shouldProcess(topic, messageData)) {
            return;
        }
        try {
            Type type = getType();
            if (type == String.class) {
                onMessage((T) messageData.toString());
            } else {
                Object data = messageData.get("data");
                Gson gson = new Gson();
                T realData = gson.fromJson(data.toString(), type);
                onMessage(realData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists must be set. With no topics the result is false, and with events null the loop
     * throws and the catch returns false. For example, with topics {"t1"} and events {"e1"}, cmd
     * "e1" on t1 passes and cmd "e2" does not.
     */
    public boolean shouldProcess(String topic, JSONObject messageData) {
        try {
            if (topics == null || topics.length <= 0) {
                return false;
            }

            boolean isSubscribed = false;
            for (String subscriberTopic : topics) {
                if (subscriberTopic.equals(topic)) {
                    isSubscribed = true;
                    break;
                }
            }

            if (!isSubscribed) {
                return false;
            }

            boolean isSubscribedEvent = false;
            String event = messageData.getString("cmd");
            for (String subscribedEvent : events) {
                if (subscribedEvent.equals(event)) {
                    isSubscribedEvent = true;
                    break;
                }
            }

            return isSubscribedEvent;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
