/*
 * Filters push messages by topic and finds the data class registered for the message's cmd. It
 * parses the data on an IO thread and hands the result to deliver on the UI thread. Subclasses
 * provide the cmd-to-class map and deliver.
 */
package websocket2

import app.common.runOnIoThread
import app.common.runOnUiThread
import app.push.MessageReceiver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.soltetec.websocket.data.WebSocketResult

/**
 * 按 topic 过滤消息，根据 cmd 找到对应的数据类型，反序列化后回调 deliver
 */
abstract class TopicMessageListener : MessageReceiver() {
  abstract fun deliver(event: String, data: Any)
  abstract fun commandClasses(): Map<String, Class<*>>

  private val gsonLazy = lazy { Gson() }
  private val gson get() = gsonLazy.value

  override fun onMessage(message: JSONObject) {
    val topic = message.getString("topic")
    if (topic == null || !matchesTopic(topic)) return
    val msg = message.getString("message") ?: return
    val msgJson = JSON.parseObject(msg)
    val cmd = msgJson.getString("cmd")
    // A cmd with no mapped class, including a missing cmd, drops the message before any thread
    // switch.
    val clazz = commandClasses()[cmd] ?: return
    runOnIoThread {
      try {
        // 反序列化 JSON 放在子线程执行
        val data = WebSocketResult<Any>(cmd, gson.fromJson(msgJson.getString("data").toString(), clazz))
        runOnUiThread {
          // A null parsed payload is skipped, so deliver never gets null. A null cmd is passed on
          // as an empty string.
          val nonNullResult = data.data ?: return@runOnUiThread
          deliver(data.cmd ?: "", nonNullResult)
        }
      } catch (ex: Exception) {
        // Parse failures are only printed, so a bad payload never reaches deliver.
        ex.printStackTrace()
      }
    }
  }

  override fun handleMessage(message: JSONObject) {
  }
}
