/*
 * Filters incoming push JSON by topic, then parses its message string on the main thread and
 * passes the result to the subclass's handleMessage.
 */
package app.push

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

abstract class MessageReceiver {
    private val handler = Handler(Looper.getMainLooper())

    open fun onMessage(message: JSONObject) {
        val topic = message.getString("topic")
        // A missing or non-matching topic, or a missing message, drops the push silently.
        if (topic == null || !matchesTopic(topic)) return
        val msg = message.getString("message") ?: return
        // Parsing runs inside the posted task, so malformed JSON fails on the main thread rather
        // than in the caller.
        handler.post { deliverMessage(msg) }
    }

    abstract fun handleMessage(message: JSONObject)

    open fun matchesTopic(receiveTopic: String?): Boolean {
        // Matches when the topic starts with topics, or contains topics followed by a comma; with
        // null topics nothing matches.
        return topics?.let { receiveTopic?.startsWith(it) == true || receiveTopic?.contains(it + ",") == true } ?: false
    }

    private fun deliverMessage(msg: String) {
        val issuedMessage = JSON.parseObject(msg)
        handleMessage(issuedMessage)
    }

    var topics: String? = null
}
