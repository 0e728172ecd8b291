/*
 * Receives MQTT messages and keeps only those on the northbound minute topic. It parses each kept
 * message with gson into NewCyreNexMqttResp and passes the response's data list to onDataReceived
 * on the main thread. Subclasses override onDataReceived to use the data. The enabled flag is
 * turned off by TopicSubscription.unsubscribe, which also stops messages that were already posted.
 */
package meta.cyrenex

import android.os.Handler
import android.os.Looper
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexMqttResp
import com.sina.ggt.httpprovider.data.cyrenex.NewCyreNexTodayResp
import com.sina.ggt.mqttprovider.live.Topic
import com.sina.ggt.mqttprovider.stockabnormal.ConnectionMessageListener
import org.json.JSONObject

/**
 * 新北向 mqtt
 */
open class CyreNexMessageListener : ConnectionMessageListener<Any>() {

    /**
     * Bound to the main looper, so onDataReceived runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile because setEnabled writes it, and both the message thread and the main thread read
     * it.
     */
    @Volatile
    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onMessageReceived(topic: String?, message: JSONObject?) {
        try {
            if (Topic.getNewCyreNexMinTopic() == topic) {
                val resp: NewCyreNexMqttResp? =
                    gson.fromJson(message.toString(), NewCyreNexMqttResp::class.java)

                // enabled is checked on arrival and again when the posted task runs.
                if (enabled) {
                    mainHandler.post { if (enabled) deliverResponse(resp, this) }
                }
            }
        } catch (e: Exception) {
            // A parse failure is printed and the message is dropped, so nothing is delivered for
            // it.
            e.printStackTrace()
        }
    }

    private fun deliverResponse(resp: NewCyreNexMqttResp?, listener: CyreNexMessageListener) {
        // A response that parses to null is delivered as null data rather than skipped.
        if (resp == null) {
            listener.onDataReceived(null)
        } else {
            listener.onDataReceived(resp.data)
        }
    }

    open fun onDataReceived(data: List<NewCyreNexTodayResp>?) {}

    /**
     * 基类要求实现，此处不做处理。
     */
    override fun onMessage(new: Any?) {

    }
}
