/*
 * Base for a streaming AI client in which subclasses supply the transport through doInit, doSend,
 * isMessageEnd, onSessionStart and release. login stores the callback and hands setup to doInit.
 * setAuth records the session, starts a timeout and sends the authorization. Incoming chunks go
 * through onMessageReceived, which forwards and buffers them and, on the end message, stops the
 * timer and reports the total. If no end message arrives before the timer fires, the callback gets
 * onError with the session id.
 */
package ai.kit

import android.content.Context
import android.text.TextUtils
import app.util5.launchIoJob
import com.nortevio.logutil.AppLog
import com.soltetec.meta.dallator.data.AIMessageReceive
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseDallaTorService : DallaTorClient {

    val tag = "DallaTor===>"

    /**
     * Delay in milliseconds (10 s) used by waitingAIWork before it reports a timeout.
     */
    private val timeoutMillis = 10000L

    var sessionId: String? = null
        private set

    private var receivedCount: AtomicInteger = AtomicInteger()

    private var messageBuffer = mutableListOf<String>()

    /**
     * Gets the same non-empty chunks as messageBuffer and is cleared on a start message;
     * subclasses can read it.
     */
    protected val messageQueue: LinkedBlockingQueue<String> = LinkedBlockingQueue()

    private var job: Job? = null

    protected var callback: DallaTorCallback? = null

    abstract fun onSessionStart(sessionId: String?, message: String?)

    abstract fun isMessageEnd(message: AIMessageReceive): Boolean

    abstract fun release()

    abstract fun doSend(message: String)

    abstract fun doInit(context: Context, authId: String, callback: DallaTorCallback)

    override fun setAuth(sessionId: String?, authorization: String?) {
        this.sessionId = sessionId
        // The timer starts before the send, so a send that gets no end message within 10 s ends in
        // onError.
        waitingAIWork()
        // A null authorization is sent as an empty string.
        sendMessage(authorization ?: "")
        onSessionStart(sessionId, authorization)
    }

    override fun login(context: Context, authId: String, dallaTorCallback: DallaTorCallback) {
        AppLog.error("$tag=====initDallaTor ============> " + javaClass.simpleName)
        this.callback = dallaTorCallback
        doInit(context, authId, dallaTorCallback)
    }

    override fun clear() {
        // Cancelling first keeps a pending timer from calling onError after release.
        cancelWaiting()
        release()
    }

    fun cancelWaiting() {
        job?.cancel()
        job = null
    }

    // Reports a timeout once timeoutMillis has passed, unless the job is cancelled first.
    fun waitingAIWork() {
        // Any earlier timer is cancelled, so only one timeout is pending at a time.
        cancelWaiting()
        job = launchIoJob {
            flowOf(timeoutMillis)
                .onEach { delay(timeoutMillis) }
                .catch { e ->
                    AppLog.error("$tag", "waitingAIWork========catch===>${e.message}")
                }.collect { onTimeout() }
        }
    }

    fun onTimeout() {
        AppLog.error("$tag", "onAIKitTimeout===========>")
        callback?.onError(sessionId)
    }

    open fun onMessageReceived(message: AIMessageReceive) {
        // A start message wipes the count, buffer and queue, so one reply's chunks never mix with
        // the previous reply's.
        if (message.isStart()) {
            resetCount()
            messageBuffer.clear()
            messageQueue.clear()
        }
        // Null or empty chunks are not counted, but they still pass the end check below.
        if (!TextUtils.isEmpty(message.message)) {
            callback?.onMessage(message)
            receivedCount.getAndIncrement()
            messageBuffer.add(message.message.orEmpty())
            messageQueue.offer(message.message.orEmpty())
        }
        if (!isMessageEnd(message)) return
        cancelWaiting()

        AppLog.error("$tag", "==========>onMessageReceiveEnd =========>$receivedCount")
        // The buffer is copied, so the next start message can clear it without changing the list
        // already reported. For example, chunks "a" and "b" followed by an end give count 2 and
        // allMessage [a, b].
        callback?.onCount(
            AIMessageReceive(
                count = receivedCount.get(),
                allMessage = messageBuffer.toMutableList()
            )
        )
    }


    fun resetCount() {
        receivedCount.set(0)
    }

    open fun sendMessage(message: String) {
        AppLog.info("$tag=======sendMessage=======>$message")
        doSend(message)
    }

}
