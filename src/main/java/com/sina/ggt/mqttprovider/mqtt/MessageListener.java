/*
 * Base class for typed MQTT handlers: a subclass fixes T, and the payload string of each incoming
 * message is converted to T before onMessageReceived runs. JSONObject and String are built
 * directly, and any other type is parsed with Gson. Payloads that fail to parse are dropped after
 * their error is printed.
 */
package com.sina.ggt.mqttprovider.mqtt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageListener<T> {



    public abstract void onMessageReceived(String topic, T message);

    /**
     * Reads T from the direct superclass of the runtime class, so it needs a class that extends
     * MessageListener with a concrete argument, such as new MessageListener<Quote>() {}; a raw
     * subclass fails the ParameterizedType cast.
     */
    public Type getType() {
        Type type = getClass().getGenericSuperclass(); //该方法返回java.lang.reflect.Type类型的实例
        ParameterizedType type1 = (ParameterizedType) type;//Type是Java编程语言中所有类型的公共高级接口,该接口包括原始类型，参数化类型，数组类型，类型变量和基本类型；
        Type[] types = type1.getActualTypeArguments();//获取泛型中的实际对象数组。returns an array of Type objects representing the actual type arguments to this type.
        return types[0];
    }

    public final void receiverMessage(String topic, MqttMessage message){
        String payload = message.toString();
        // Empty payloads never reach onMessageReceived.
        if(! TextUtils.isEmpty(payload)) {
            Type t = getType();
            if(t ==  JSONObject.class) {

                try {
                    onMessageReceived(topic, (T) new JSONObject(payload));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if(t == String.class) {
                onMessageReceived(topic, (T) payload);
            } else {
                T msg;
                try {
                    // A payload holding the JSON literal null comes out of Gson as null and is
                    // passed on as a null message.
                    msg = new Gson().fromJson(payload, t);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    return;
                }
                onMessageReceived(topic, msg);
            }
        }
    }
}
