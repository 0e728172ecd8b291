/*
 * Turns queued text items into audio by sending batched requests through MetaRepository's flow and
 * reporting results through callbacks. There are two entry paths: a whole list is cut into groups
 * of five, or streamed items are queued one per group. Both end in the three-callback
 * textConvertToAudio. Under a mutex it snapshots every queued group, flattens the groups into
 * requests and removes only those groups on success. Failed responses retry up to three times
 * before a toast and errorCallback. The queue, voice name, flow id and counters are shared state,
 * and the companion exposes one lazily built instance.
 */
package com.soltetec.meta.model

import android.text.TextUtils
import app.config.AppConfigHelper
import app.meta.repository.MetaRepository
import app.util5.runOnIo
import com.nortevio.logutil.AppLog
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import resource.ui.onCallbackV2
import util.ToastUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue

class WordTranslateAudioHelper {

    /**
     * Counts consecutive failed attempts; it is reset to zero on a success and again when retries
     * run out.
     */
    internal var mCurrentRetryCount = 0

    private val mRetryCount = 3

    /**
     * Set from outside via setAyncCount and compared by isAyncLoaded against mCurrentAync, which
     * grows by one per successful response.
     */
    private var mAyncCount = -1
    internal var mCurrentAync = -1

    /**
     * While true, the next streamed item with a status sends a request at once and clears the
     * flag; otherwise items just wait in the queue.
     */
    private var mIsCompletePlayer = true

    /**
     * Each entry is one group of items sent together; it stays null until the first item or list
     * arrives.
     */
    var messageGroups: LinkedBlockingQueue<List<VirtualStaccatoItem>>? = null

    var messageOriginal: List<VirtualStaccatoItem>? = null

    var currentVoiceName = ""
    var currentFlowId = ""

    private val mutex = Mutex()


    /**
     * currentFlowId is deliberately left as is; only the text, queue and voice are reset.
     */
    private fun resumeAndClear() {
        messageOriginal = null
        messageGroups?.clear()
        messageGroups = null
        currentVoiceName = ""
    }

    /**
     * The counter is bumped before the check, so failures one to three resend the current queue
     * and the fourth gives up.
     */
    internal fun retry(
        callback: (List<TextConvertAudio>) -> Unit,
        errorCallback: () -> Unit,
        cancelCallback: () -> Unit,
    ) {
        runOnIo {
            mCurrentRetryCount += 1
            if (mCurrentRetryCount <= mRetryCount) {
                AppLog.error("AIK====>", "this is retry======>$mCurrentRetryCount")
                textConvertToAudio(
                    callback = callback,
                    errorCallback = errorCallback,
                    cancelCallback = cancelCallback,
                )
            } else {
                // 状态恢复
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(
                        AppConfigHelper.context,
                        "当前提问的用户数量较多，请耐心等待稍后继续问询"
                    )
                    mCurrentRetryCount = 0
                    errorCallback()
                }
            }
        }

    }

    /**
     * For example, 12 items give groups of 5, 5 and 2, each appended to the queue in order.
     */
    private fun splitMessages(
        list: List<VirtualStaccatoItem>,
    ) {
        messageOriginal = list.toList()
        messageOriginal?.chunked(splitFactor)?.forEach {
            if (messageGroups == null) {
                messageGroups = LinkedBlockingQueue()
            }
            messageGroups?.add(it)
        }
    }

    fun isAyncLoaded(): Boolean {
        // For example, count 3 with mCurrentAync 2 is true; a count of zero or less is never
        // loaded.
        return mAyncCount > 0 && mAyncCount == mCurrentAync + 1
    }

    /**
     * A queue that was never created counts as not empty.
     */
    fun isEmpty(): Boolean = messageGroups?.isEmpty() == true

    fun setCompletePlayer(isComplete: Boolean) {
        mIsCompletePlayer = isComplete
    }

    fun setAyncCount(count: Int) {
        mAyncCount = count
    }

    suspend fun textConvertToAudio(
        voiceName: String,
        flowId: String,
        list: List<VirtualStaccatoItem>?,
        callback: (List<TextConvertAudio>) -> Unit,
        errorCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        // With a null or empty list the old queue, voice and flow are kept, and whatever is still
        // queued is sent again.
        if (!list.isNullOrEmpty()) {
            resumeAndClear()

            splitMessages(list)

            currentVoiceName = voiceName

            currentFlowId = flowId
        }
        textConvertToAudio(
            callback = callback,
            errorCallback = errorCallback,
            cancelCallback = cancelCallback
        )
    }

    suspend fun textConvertToAudio(
        voiceName: String,
        flowId: String,
        item: VirtualStaccatoItem,
        callback: (List<TextConvertAudio>) -> Unit,
        errorCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        // A start item begins a new sequence, so the async counter and queued text are reset
        // before it is added.
        if (item.isStart()) {
            // 初始化状态
            mCurrentAync = -1
            resumeAndClear()
        }

        if (messageOriginal == null) {
            messageOriginal = ArrayList()
        }
        AppLog.error("AIK====>", "this is offer========>${item.message}")

        if (messageGroups == null) {
            messageGroups = LinkedBlockingQueue()
        }
        messageGroups?.add(listOf(item))
        currentVoiceName = voiceName

        currentFlowId = flowId

        // Items with an empty status are only queued and trigger nothing.
        if (!TextUtils.isEmpty(item.status)) {
            if (item.isStart() || mIsCompletePlayer) {
                if (mIsCompletePlayer) {
                    mIsCompletePlayer = false
                }
                textConvertToAudio(
                    callback,
                    errorCallback,
                    cancelCallback = cancelCallback
                )
            } else if (messageGroups!!.size < 2) {
                // Reached when playback is still busy and fewer than two groups remain, so the
                // float window helper can react to a short queue.
                FloatWindowManager.instance.getHelper().onQueueLow()
            }
        }
    }

    // 将文本转换为音频
    suspend fun textConvertToAudio(
        callback: (List<TextConvertAudio>) -> Unit,
        errorCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        // The lock lets only one request run at a time; a waiting call sees the queue after the
        // earlier success removed its groups.
        mutex.withLock {
            // Snapshot of the groups being sent; items queued during the request stay for the next
            // call.
            val sentGroups = messageGroups?.toList() ?: return
            val messages = sentGroups.flatten()
            val list = messages.map {
                val req = TextConvertAudioReq(
                    text = it.message.orEmpty()
                )
                // The request's sourceId is written back so each response can be matched to its
                // item below.
                it.sourceId = req.sourceId
                req
            }
            MetaRepository()
                .textConvertToAudioFlow(currentVoiceName, currentFlowId, list)
                .catch {
                    // A cancellation goes to cancelCallback; any other flow failure goes to
                    // errorCallback without retrying.
                    if (it is CancellationException) {
                        cancelCallback()
                    } else {
                        errorCallback()
                    }
                }.collect {
                    it.onCallbackV2 {
                        setSuccessCallback { data ->
                            data.forEach { textConvertAudio ->
                                messages.find { it.sourceId == textConvertAudio.sourceId }
                                    ?.let {
                                        // Responses with no matching sourceId keep their own text
                                        // and type.
                                        textConvertAudio.text = it.message
                                        textConvertAudio.interactionType = it.interactionType
                                    }
                            }
                            this@WordTranslateAudioHelper.mCurrentRetryCount = 0
                            sentGroups.forEach { group -> messageGroups?.remove(group) }
                            callback(data)
                            mCurrentAync += 1
                            FloatWindowManager.instance.isShowing = false
                        }
                        setErrorCallback {
                            // An error result resends the current queue through retry.
                            retry(
                                callback,
                                errorCallback,
                                cancelCallback
                            )
                        }
                        setCancelCallback {
                            cancelCallback()
                        }
                    }
                }
        }
    }

    companion object {

        const val splitFactor = 5

        /**
         * Built once on first access under a lock and shared by all callers.
         */
        val sIntance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WordTranslateAudioHelper()
        }
    }
}
