/*
 * Routes command messages from a subscribed topic to overridable hooks, chosen by the JSON "cmd"
 * string. onMessageReceived reads that field and calls the matching open method. For commands that
 * carry a payload, it first parses the "data" object into MqttVirtual with Gson. A subclass
 * supplies the behaviour by overriding those methods. onMessage ignores untyped payloads, so only
 * the JSON path has any effect.
 */
package app.meta.mqtt

import com.google.gson.Gson
import com.soltetec.meta.data.MqttVirtual
import live.connection.TopicSubscriber
import org.json.JSONObject

open class VirtualCommandReceiver : TopicSubscriber<Any>() {


    override fun onMessage(message: Any?) {}

    @Suppress("unchecked_cast")
    override fun onMessageReceived(topic: String?, json: JSONObject?) {
        try {
            // A null json returns early. A missing "cmd" makes getString throw, and the catch
            // below swallows that, any parse failure and any exception from a hook.
            val key = json?.getString("cmd") ?: return
            // Keys not listed here fall through with no effect.
            when (key) {
                "inform_connect_cmd" -> {
                    metaConnect()
                }
                "exceed_max_link_cmd" -> {      //超过最大链接数
                    metaWait()
                }
                "delete_push_cmd" -> {
                    val data = json.get("data").toString()
                    // A null authid is turned into an empty string, so metaDelete and metaClose
                    // always receive a non-null value.
                    metaDelete(Gson().fromJson(data, MqttVirtual::class.java).authid ?: "")
                }
                "close_connect_cmd" -> {        //主动关闭链接
                    val data = json.get("data").toString()
                    metaClose(Gson().fromJson(data, MqttVirtual::class.java).authid ?: "")
                }
                "action_start_cmd" -> {         //通知开始执行动作
                    val data = json.get("data").toString()
                    startAction(Gson().fromJson(data, MqttVirtual::class.java))
                }
                "action_end_cmd" -> {           //通知执行动作完成
                    val data = json.get("data").toString()
                    endAction(Gson().fromJson(data, MqttVirtual::class.java))
                }
                "message_end_cmd" -> {          //一条消息结束
                    val data = json.get("data").toString()
                    speakMessage(Gson().fromJson(data, MqttVirtual::class.java))
                }
            }
        } catch (_: Exception) {
        }
    }


    open fun speakMessage(virtual: MqttVirtual) {
        // When this is reached through onMessageReceived, the throw is swallowed by its catch and
        // the message is dropped.
        throw NullPointerException()
    }

    open fun endAction(virtual: MqttVirtual) {
        throw NullPointerException()
    }

    open fun startAction(virtual: MqttVirtual) {
        throw NullPointerException()
    }

    open fun metaWait() {
        throw NullPointerException()
    }

    open fun metaClose(authid: String) {}

    open fun metaDelete(authid: String) {}

    open fun metaConnect() {
        throw NullPointerException()
    }

}
