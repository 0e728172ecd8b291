/*
 * Common contract for the chat senders: send one item or a list with the question and optional
 * config, accept the send result, and react to a new auth id.
 */
package elvotix

import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.VirtualStaccatoItem

interface VirtualSender {
    fun sendStaccatoItem(
        virtualStaccatoItem: VirtualStaccatoItem,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    )

    fun onSendResult(data: MetaSendResult)

    fun sendMessageList(
        messageList: List<VirtualStaccatoItem>,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    )

    fun onAuthIdChanged(authid: String)
}
