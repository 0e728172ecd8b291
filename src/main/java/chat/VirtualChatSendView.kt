package chat

import app.recommend.RecommendCallback
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.ZalriTiaChat

interface VirtualChatSendView : RecommendCallback {

    fun isSending(): Boolean

    fun showProgress()
    /**
     * Only title is required; the other arguments default to null, and type defaults to 0.
     */
    fun sendQuestion(
        title: String,
        question: String? = null,
        headers: Map<String, String>? = null,
        type: Int = 0,
        params: Map<String, Any>? = null
    )
    fun requestChat(data: VaChatRequest, map: Map<String, Any>?)


    fun hideProgress()

    fun onStop()
    fun onPause2()
    fun onResume2()

    fun showTyping()

    fun hideTyping()

    /**
     * A streamed reply item for the chat; it lands in [onStaccatoMessage], the presenter's handler.
     */
    fun appendStaccato(message: VirtualStaccatoItem) = onStaccatoMessage(message)

    fun resetInput()

    fun onMqttReply(message: MqttVirtual)

    fun onMqttMessage(message: MqttVirtual)

    fun onSendResult(resourceId: String, content: String)

    fun onReplay()

    // Guide, caption and playback-state hooks the diagnosis presenter (DiagnosisFragment) overrides.

    /** The caption of the current reply has (or has not) finished. */
    fun setCaptionFinished(captionFinished: Boolean)

    /** Starts the guide timer. */
    fun startGuide()

    /** Stops the guide timer. */
    fun stopGuide()

    /** A sentence of the reply starts playing. */
    fun onSentenceStart()

    /** The reply finished loading/playing. */
    fun hideLoading()

    /** The MQTT "speak over" message of a reply arrived. */
    fun onMqttSpeakOver(speakOver: MqttVirtual)

    /** The async answer timed out. */
    fun onAsyncTimeout()

    /**
     * A chat (reply) arrived for this presenter to show. Empty by default; DiagnosisFragment
     * publishes it to its views (and calls this super first).
     */
    fun onChatResponse(zalriTiaChat: ZalriTiaChat) {}

    /** The converted reply audio is ready to play. Empty by default. */
    fun onAudioReady() {}
}
