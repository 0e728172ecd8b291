/*
 * Converts the MQTT payload text into the subclass's type argument before calling onMessage.
 * JSONObject is parsed with org.json, String is passed through unchanged, and any other type is
 * built by Gson. The type is taken from the subclass's direct generic superclass.
 */
package live.connection;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TypedMessageReceiver<T> {

    public Type getType() {
        Type superclass = this.getClass().getGenericSuperclass();
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onMessage(String topic, T data);

    public void dispatchRaw(String topic, MqttMessage mqttMessage) {
        // An empty payload ends dispatch without calling onMessage.
        String messageData = mqttMessage.toString();
        if (TextUtils.isEmpty(messageData)) {
            return;
        }

        Type type = getType();
        if (type == JSONObject.class) {
            try {
                JSONObject data = new JSONObject(messageData);
                onMessage(topic, (T) data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == String.class) {
            onMessage(topic, (T) messageData);
        } else {
            Gson gson = new Gson();
            T data = gson.fromJson(messageData, type);
            onMessage(topic, data);
        }

    }
}
