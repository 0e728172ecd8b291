/*
 * Drives a Baidu ASR EventManager created in init, which also registers a BaiduAsrEventListener
 * that reports to the given callback. start, stop and cancel send the matching named commands, and
 * release only unregisters the listener.
 */
package app.speech

import android.content.Context
import android.text.TextUtils
import app.config.AppConfigHelper
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import org.json.JSONObject

class BaiduAsrRecognizer(context: Context, baiduAsrEventCallback: VoiceEventCallback) : VoiceRecognizer() {
    private var eventManager: EventManager ?= null
    private var listener: BaiduAsrEventListener ?= null

    override fun start() {
        val params = "{\"pid\":1537,\"vad\":\"dnn\",\"vad.endpoint-timeout\":0,\"disable-punctuation\":true}"
        var jsonObject = JSONObject(params)
        // 配置格式：appid,key,secret
        val appInfo = AppConfigHelper.getConfigVersion()
        // Credentials are added only when the config string splits into at least three
        // comma-separated parts; otherwise start sends the fixed parameters alone.
        if (!TextUtils.isEmpty(appInfo)) {
            val array = appInfo.split(",")
            if (array.size >= 3) {
                jsonObject = jsonObject.put("appid", array[0])
                jsonObject = jsonObject.put("key", array[1])
                jsonObject = jsonObject.put("secret", array[2])
            }
        }
        eventManager?.send("asr.start", jsonObject.toString(), null, 0, 0)
    }

    override fun stop() {
        eventManager?.send("asr.stop", null, null, 0, 0)
    }

    override fun cancel() {
        eventManager?.send("asr.cancel", null, null, 0, 0)
    }

    override fun release() {
        eventManager?.unregisterListener(listener)
    }

    override fun setLanguage(language: String) {

    }

    override fun setAccent(accent: String) {

    }

    /**
     * Runs after the property initializers above, so their null defaults are replaced here.
     */
    init {
        eventManager = EventManagerFactory.create(context, "asr")
        listener = BaiduAsrEventListener(baiduAsrEventCallback)
        eventManager?.registerListener(listener)
    }
}
