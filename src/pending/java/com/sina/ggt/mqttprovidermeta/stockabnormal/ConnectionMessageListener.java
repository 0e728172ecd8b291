/*
 * Filters incoming JSON messages by topic and by their "cmd" field, then converts each one that
 * passes into the subclass's type argument and passes it to onMessage. A subclass must extend this
 * class with a concrete type argument so that getType can read it from the generic superclass.
 * addTopics and addEvents must run before messages arrive, because shouldProcess rejects every
 * message while topics is unset. A String type argument receives the whole JSON text; any other
 * type receives the "data" field, parsed by Gson.
 */
package com.sina.ggt.mqttprovidermeta.stockabnormal;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class ConnectionMessageListener<T> {

    public final Gson gson = new Gson();
    private Type type;
    private String[] events;
    private String[] topics;

    /**
     * Replaces any events set earlier rather than appending to them; shouldProcess compares each
     * one with the message's "cmd" field.
     */
    public final void addEvents(String... events) {
        this.events = events;
    }

    public final void addTopics(String... topics) {
        this.topics = topics;
    }

    /**
     * Reads the first type argument of the direct superclass and caches it, so for a subclass
     * declared as extending ConnectionMessageListener<Foo> it returns Foo.class.
     */
    public Type getType() {
        if (type == null) {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                return null;
            }
            this.type = type.getActualTypeArguments()[0];
        }
        return this.type;
    }

    public abstract void onMessage(T t);

    public void onMessageReceived(String topic, JSONObject json) {
        if (shouldProcess(topic, json)) {
            try {
                Type type = getType();
                if (type == String.class) {
                    onMessage((T) json.toString());
                } else {
                    onMessage(gson.fromJson(json.get("data").toString(), type));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A message passes only when its topic equals one of topics and its "cmd" equals one of
     * events; any exception, such as a missing "cmd" field or unset events, gives false.
     */
    public boolean shouldProcess(String topic, JSONObject jSONObject) {
        try {
            if (topics == null || topics.length <= 0) {
                return false;
            }

            boolean isTopic = false;
            for (String element : topics) {
                if (element.equals(topic)) {
                    isTopic = true;
                    break;
                }
            }
            if (!isTopic) {
                return false;
            }

            String cmd = jSONObject.getString("cmd");
            for (String item : events) {
                if (item.equals(cmd)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
