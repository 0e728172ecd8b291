/*
 * Sends chat items through the view model's messaging path and maps the speak status updates it
 * pushes back onto playback callbacks. An auth id change has to come first. It subscribes, stores
 * the id used by later sends, and starts polling in the floating window helper. Each non-empty
 * send result replaces the task list. Every speak status observed afterwards is matched against
 * that list to report a finished or failed audio to the listener.
 */
package elvotix

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.support.numbers.orDefault
import chat.TextAudioCallback
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.widget.FloatWindowManager

class MqttVirtualSender(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VirtualDetailViewModel,
    private val mediaPlayListener: TextAudioCallback
) : VirtualSender {
    private var mqttVirtual: MqttVirtual? = null
    private var taskList = mutableListOf<MetaSendResultTask>()
    private var authid: String = ""

    init {
        viewModel.speakStatus.observe(lifecycleOwner) {
            mqttVirtual = it
            dispatchTaskAudio(it)
        }
    }

    override fun sendStaccatoItem(
        virtualStaccatoItem: VirtualStaccatoItem,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {

        // Only an item for which isStart() holds is sent; other items are dropped. The flow id
        // falls back to a fixed default when info or its flowId is null.
        if (virtualStaccatoItem.isStart()) {
            viewModel.sendMessages(
                listOf(virtualStaccatoItem),
                authid,
                question,
                info?.flowId.orDefault { "110321001" })
        }
    }

    override fun onSendResult(data: MetaSendResult) {
        // A null or empty task list keeps the previous tasks, so later status updates still match
        // them.
        if (data.taskIds?.isNotEmpty() == true) {
            taskList.clear()
            taskList.addAll(data.taskIds)
        }
    }

    override fun sendMessageList(
        messageList: List<VirtualStaccatoItem>,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {
        viewModel.sendMessages(
            messageList,
            authid,
            question,
            info?.flowId.orDefault { "110321001" })
    }

    override fun onAuthIdChanged(authid: String) {
        viewModel.subVirtualInfo(authid)
        this.authid = authid
        registerAuthid(authid)
    }

    private fun registerAuthid(authid: String) {
        FloatWindowManager.getInstance().requireHelper().norlaLioNonNull.apply {
            this.authId = authid
            startPolling()
        }
    }

    private fun dispatchTaskAudio(virtual: MqttVirtual) {
        taskList.forEachIndexed { index, metaSendResultTask ->
            if (metaSendResultTask.taskId == virtual.taskId) {
                // Example: with three tasks and a status whose taskId matches index 1,
                // onAudioFinished gets that task's id and message. A match at index 2, the last
                // one, calls onAudioError instead. Every matching index fires, and no match does
                // nothing.
                if (index < taskList.size - 1) {
                    mediaPlayListener.onAudioFinished(
                        TextConvertAudio(
                            sourceId = "",
                            sourceKey = metaSendResultTask.taskId,
                            text = metaSendResultTask.message,
                            url = null,
                            interactionType = null
                        )
                    )
                } else if (index == taskList.size - 1) {
                    mediaPlayListener.onAudioError()
                }
            }
        }
    }

}
