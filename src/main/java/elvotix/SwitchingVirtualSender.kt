/*
 * Routes every sender call to one of two senders built up front. The on-device audio sender is
 * used by default, and the messaging sender is used after setUseFirstSender(false). Because both
 * senders are created at construction, the messaging sender starts observing speak status at once,
 * even while unused. The home intent flag is only stored and read back here.
 */
package elvotix

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import chat.TextAudioCallback
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.model.VirtualDetailViewModel

class SwitchingVirtualSender(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VirtualDetailViewModel,
    private val mediaPlayListener: TextAudioCallback,
) : VirtualSender {
    private var useFirstSender = true

    private val audioSender = MetaAudioSender(
        context,
        lifecycleOwner,
        viewModel,
        mediaPlayListener
    )

    private val mqttSender = MqttVirtualSender(
        context,
        lifecycleOwner,
        viewModel,
        mediaPlayListener
    )

    override fun sendStaccatoItem(
        virtualStaccatoItem: VirtualStaccatoItem,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {
        currentSender().sendStaccatoItem(virtualStaccatoItem, question, info, isCloseActivity)
    }

    override fun onSendResult(data: MetaSendResult) {
        currentSender().onSendResult(data)
    }

    override fun sendMessageList(
        messageList: List<VirtualStaccatoItem>,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {
        currentSender().sendMessageList(messageList, question, info, isCloseActivity)
    }

    /**
     * Only the sender that is current at the time sees the auth id. Switching later does not
     * replay it to the other sender, so the messaging sender sends with an empty id until it gets
     * its own call.
     */
    override fun onAuthIdChanged(authid: String) {
        currentSender().onAuthIdChanged(authid)
    }

    fun currentSender(): VirtualSender {
        return if (useFirstSender) {
            audioSender
        } else {
            mqttSender
        }
    }

    /** Whether the current chat is a home intent (prologue / ignored message), as the page last reported it. */
    private var homeIntent: Boolean = false

    fun setHomeIntent(homeIntent: Boolean) {
        this.homeIntent = homeIntent
    }

    fun isHomeIntent(): Boolean = homeIntent

    fun setUseFirstSender(useFirst: Boolean) {
        useFirstSender = useFirst
    }
}
