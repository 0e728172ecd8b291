/*
 * Base class for MQTT message listeners, configured with the topics and cmd events it accepts.
 * onMessageReceived runs each message through shouldProcess before converting the payload and
 * calling onMessage. The payload is converted to the subclass's type argument, which is read by
 * reflection from the subclass declaration and cached.
 */
package com.sina.ggt.mqttprovider.stockabnormal;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class ConnectionMessageListener<T> {

    public final Gson gson = new Gson();
    private String[] events;
    private String[] topics;
    private Type type;

    /**
     * Replaces the accepted events rather than adding to them; a second call keeps only the last
     * array. addTopics behaves the same way.
     */
    public final void addEvents(String... events) {
        this.events = events;
    }

    public final void addTopics(String... topics) {
        this.topics = topics;
    }

    public abstract void onMessage(T t);

    /**
     * Reads the first type argument of the subclass's generic superclass and caches it in type.
     * For example, a subclass declared as extends ConnectionMessageListener<Object> yields
     * Object.class.
     */
    public Type getType() {
        if (type == null) {
            ParameterizedType parameterizedType = ((ParameterizedType) getClass().getGenericSuperclass());
            if (parameterizedType == null) {
                return null;
            }
            type = parameterizedType.getActualTypeArguments()[0];
        }
        return type;
    }

    public void onMessageReceived(String topic, JSONObject object) {
        if (!shouldProcess(topic, object)) {
            return;
        }

        try {
            Type type = getType();
            // A String listener receives the whole message text. Any other type is parsed from the
            // "data" member, and a missing member throws an exception that is only logged.
            if (type == String.class) {
                onMessage((T) object.toString());
            } else {
                onMessage(gson.fromJson(object.get("data").toString(), type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a message only when its topic is in topics and its "cmd" string is in events. A
     * missing cmd field, null events or any other exception yields false.
     */
    public boolean shouldProcess(String topic, JSONObject object) {
        try {
            boolean topicEnable = false;
            if (topics != null && topics.length > 0) {
                for (String t : topics) {
                    if (t.equals(topic)) {
                        topicEnable = true;
                        break;
                    }
                }
            }
            if (!topicEnable) {
                return false;
            }

            boolean eventEnable = false;
            String cmd = object.getString("cmd");
            for (String event : events) {
                if (event.equals(cmd)) {
                    eventEnable = true;
                    break;
                }
            }
            return eventEnable;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
