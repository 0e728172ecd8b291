/*
 * Receives MQTT messages for the new CyreNex minute topic, parses each into a NewCyreNexMqttResp,
 * and passes its data to onDataReceived on the main thread. Subclasses override onDataReceived. An
 * enabled flag turned off by setEnabled stops delivery, and other topics are ignored.
 */
package obdabex

import android.os.Handler
import android.os.Looper
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexMqttResp
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import com.sina.ggt.mqttprovider.live.Topic
import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import org.json.JSONObject

open class CyreNexListener : ConnectionMessageListener<Any>() {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Volatile because setEnabled, the message thread and the main thread all touch it.
     */
    @Volatile
    private var enabled = true

    open fun onDataReceived(list: List<NewCyreNexTodayResp>?) {

    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onMessage(o: Any?) = Unit

    override fun onMessageReceived(topic: String?, jsonObject: JSONObject?) {
        try {
            when (topic) {
                Topic.getNewCyreNexMinTopic() -> {
                    val resp: NewCyreNexMqttResp? = gson.fromJson(
                        jsonObject.toString(),
                        NewCyreNexMqttResp::class.java
                    )
                    if (enabled) mainHandler.post {
                        // Checked again inside the block, so a message queued before
                        // setEnabled(false) is dropped.
                        if (!enabled) return@post
                        if (resp == null) {
                            onDataReceived(null)
                        } else {
                            onDataReceived(resp.data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure is only printed, and nothing is delivered for that message.
            e.printStackTrace()
        }
    }
}
