/*
 * Turns chat text into speech on the device and plays it through the floating window helper. Both
 * send methods hand the items to the view model's text-to-audio conversion along with three
 * callbacks. The success callback plays the returned audio list unless the activity is closing. A
 * final lambda initializes the floating window with the context. Send results are ignored, and an
 * auth id change closes the meta session for that id.
 */
package elvotix

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import chat.TextAudioCallback
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.model.VirtualDetailViewModel
import com.soltetec.meta.widget.FloatWindowManager
import util.ToastUtils

class MetaAudioSender(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: VirtualDetailViewModel,
    private val mediaPlayListener: TextAudioCallback
) : VirtualSender {

    override fun sendStaccatoItem(
        virtualStaccatoItem: VirtualStaccatoItem,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {
        // A null info sends empty audio and flow ids. The failure callback is empty here, so a
        // single item that fails to convert shows nothing.
        viewModel.textConvertToAudio(
            info?.audioId ?: "",
            info?.flowId ?: "",
            virtualStaccatoItem,
            { textAudioList ->
                if (!isCloseActivity) {
                    // Playback starts at the first converted item's source id, or an empty id when
                    // the list is empty.
                    FloatWindowManager.getInstance().requireHelper().playSourceAudio(
                        textAudioList.firstOrNull()?.sourceId ?: "",
                        textAudioList
                    )
                }
            },
            { }) {
            FloatWindowManager.getInstance().initialize(context)
        }
    }

    override fun onSendResult(data: MetaSendResult) {
        // do nothing
    }

    override fun sendMessageList(
        messageList: List<VirtualStaccatoItem>,
        question: String,
        info: VirtualConfigInfo?,
        isCloseActivity: Boolean
    ) {
        viewModel.textConvertToAudio(
            info?.audioId ?: "",
            info?.flowId ?: "",
            messageList,
            { textAudioList ->
                if (!isCloseActivity) {
                    FloatWindowManager.getInstance().requireHelper().playSourceAudio(
                        textAudioList.firstOrNull()?.sourceId ?: "",
                        textAudioList
                    )
                }
            },
            {
                // Unlike the single-item path, a failed list conversion shows a toast, but only
                // while the activity stays open.
                if (!isCloseActivity) {
                    ToastUtils.showToast(
                        context,
                        context.getString(R.string.virtual_text_audio_fail_hint)
                    )
                }
            }) {
            FloatWindowManager.getInstance().initialize(context)
        }
    }

    override fun onAuthIdChanged(authid: String) {
        viewModel.closeMeta(authid)
    }

}
