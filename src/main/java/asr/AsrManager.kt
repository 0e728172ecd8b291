/*
 * Wraps a speech-recognition EventManager created for "asr" and registers a BaiduAsrListener that
 * forwards engine events to the given callback; start and stop send commands to the engine, and
 * unregister detaches the listener.
 */
package asr

import android.content.Context
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory

class AsrManager(context: Context, baiduAsrEventCallback: BaiduAsrListener.AsrCallback) {

    var eventManager: EventManager? = null
    var listener:BaiduAsrListener? = null
    init {
        eventManager = EventManagerFactory.create(context, "asr");
        listener = BaiduAsrListener(baiduAsrEventCallback)
        eventManager?.registerListener(listener); //  EventListener 中 onEvent方法
    }

    /**
     * 注销事件监听
     */
    fun unregister(){
        eventManager?.unregisterListener(listener)
    }

    fun start(){
        // Starts recognition with JSON parameters; results and state changes arrive later through
        // the registered listener, not as a return value.
        eventManager?.send(
            "asr.start",
            "{\"accept-audio-data\":false,\"accept-audio-volume\":false,\"pid\":1537,\"nlu\":\"enable-all\",\"vad\":\"dnn\",\"vad.endpoint-timeout\":2000,\"disable-punctuation\":true}",
            null, 0, 0);
    }

    fun stop(){
        eventManager?.send("asr.stop", null, null, 0, 0);
    }
}
