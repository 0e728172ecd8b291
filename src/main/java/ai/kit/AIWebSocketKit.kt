package ai.kit

import android.content.Context
import android.text.TextUtils
import app.base2.BaseRepository
import app.config.AppConfigHelper
import app.event.NetworkConnectEvent
import app.feature.ServiceLocator
import app.live.SocketCallback
import app.live.WebSocketClient2
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.util5.launchIoJob
import app.util5.runOnIo
import app.util5.runOnUi
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.logutil.AppLog
import com.google.gson.Gson
import com.soltetec.meta.dallator.data.AIMessageReceive
import com.soltetec.meta.dallator.data.AIWebSocketMessage
import com.soltetec.meta.dallator.data.AIWebSocketResponse
import com.soltetec.meta.data.MetaWssRegisterRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * webSocket类型的AI问答
 */
class AIWebSocketKit : BaseDallaTorService() {

    /**
     * Current connection; openSocket closes any previous client before replacing it, so only one
     * is kept at a time.
     */
    private var socket: WebSocketClient2? = null
    private var keepConnectJob: Job? = null
    private var userId: String? = null
    /**
     * Consecutive failed connects: retry increments it up to maxRetries, and onOpen resets it to
     * zero.
     */
    private var retryCount = 0
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Lazy, so the heartbeat text is built on the first heartbeat and keeps the userId held at
     * that moment, even if a later register stores a new one.
     */
    private val keepLiveMessage: String by lazy {
        AIWebSocketMessage(userId, AppConfigHelper.userUnionId, "2").toJson2()
    }
    /**
     * Set from userUnionId on each register and passed to openSocket as its sessionId.
     */
    private var sessionId2: String? = ""
    /**
     * Sent in the type "5" message on open; only responses carrying this same topic reach
     * dispatchMessage.
     */
    private var topic = "schedule_center_topic"
    private var maxRetries = 3
    private val TAG: String get() = tag

    private fun cancelKeepConnect() {
        keepConnectJob?.cancel()
    }

    private fun Any?.toJson2(): String {
        return gson.toJson(this)
    }

    /**
     * Closes the old client, builds a new one and connects it; once open it sends a "1" message,
     * then a "5" message with the topic, then starts the heartbeat.
     */
    private fun openSocket(
        userId: String,
        url: String,
        sessionId: String,
    ) {
        socket?.close()
        socket = WebSocketClient2(url, object : SocketCallback {
            override fun onOpen(webSocketHandler: WebSocketClient2) {
                // Resetting here means a later drop gets the full set of retries again.
                retryCount = 0
                webSocketHandler.send(
                    AIWebSocketMessage(
                        userId,
                        AppConfigHelper.userUnionId,
                        "1"
                    ).toJson2()
                )
                webSocketHandler.send(
                    AIWebSocketMessage(
                        userId,
                        AppConfigHelper.userUnionId,
                        "5",
                        topic
                    ).toJson2()
                )
                startKeepConnect()
            }

            override fun onMessage(message: String) {
                AppLog.error(TAG, "socket onResponse========> $message")
                val response = gson.fromJson(message, AIWebSocketResponse::class.java)
                response?.let {
                    // Responses without a sendType are ignored outright, and cancelWaiting is not
                    // called for them.
                    if (TextUtils.isEmpty(it.sendType)) {
                        return
                    }
                    cancelWaiting()
                    // Errors are checked before the topic, so an error response is never
                    // dispatched even if its topic matches; a response with a sendType, no error
                    // and another topic also ends in onTimeout.
                    when {
                        it.isTimeoutError() -> {
                            onTimeout()
                        }
                        it.isOtherError() -> {
                            onTimeout()
                        }
                        topic == it.topic -> {
                            dispatchMessage(it)
                        }
                        !TextUtils.isEmpty(it.sendType) -> {
                            onTimeout()
                        }
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                AppLog.error(TAG, "socket onConnectError========>" + t.message)
                // A failure re-runs the whole registration after a growing delay, not just a
                // reconnect.
                retry()
            }

            override fun onClose() {
                AppLog.error(TAG, "socket onClose========>")
            }
        })
        socket!!.connect()
    }

    /**
     * Cancels any earlier heartbeat first, so repeated opens never run two heartbeat loops.
     */
    private fun startKeepConnect() {
        cancelKeepConnect()
        keepConnectJob = launchIoJob {
            flow {
                for (i in 0 until Int.MAX_VALUE) {
                    // One heartbeat every five seconds; a thrown error is logged in catch and ends
                    // the loop.
                    delay(5000)
                    emit(i)
                }
            }.catch { error ->
                AppLog.error(TAG, "keepConnect=========>" + error.message)
            }
                .collect {
                    // Sends through whichever socket is current, so the loop survives a socket
                    // swap.
                    socket?.send(keepLiveMessage)
                }
        }
    }

    private fun dispatchMessage(response: AIWebSocketResponse) {
        // The payload is a JSON string inside the response; a null message becomes an empty
        // string, which fails to parse and is logged and dropped.
        val receivedData = try {
            JSONObject(response.message ?: "")
        } catch (e: JSONException) {
            AppLog.error(TAG, "dispatchMessage========>" + e.message)
            return
        }
        // optString yields an empty string for a missing field, so absent message or status pass
        // on as empty.
        var msg = receivedData.optString("message")
        val status = receivedData.optString("status")
        onMessageReceived(
            AIMessageReceive(
                message = msg,
                answerId = sessionId,
                status = status
            )
        )
    }

    /**
     * Requests the socket address and userId from the server on the IO thread; only a success with
     * data opens a socket, and a failed request is not retried here.
     */
    private fun register() {
        sessionId2 = AppConfigHelper.userUnionId
        runOnIo {
            val resource = BaseRepository().request {
                ServiceLocator.metaAiBig
                    .registerWss(
                        MetaWssRegisterRequest(
                            AppConfigHelper.userUnionId,
                            AppConfigHelper.appCode,
                            "android",
                        )
                    )
            }
            if (resource.isSuccess && resource.data != null) {
                AppLog.error(TAG, "${gson.toJson(resource)}")
                userId = resource.data?.userId ?: ""
                openSocket(
                    userId = resource.data?.userId ?: "",
                    resource.data?.wss ?: "",
                    sessionId2 ?: ""
                )
            }
        }
    }

    /**
     * Linear backoff: the first retry waits 1 s, the second 2 s, the third 3 s; after that nothing
     * happens until a successful open resets the count.
     */
    private fun retry() {
        runOnUi {
            if (retryCount < maxRetries) {
                retryCount++
                delay(1000L * retryCount)
                register()
            }
        }
    }

    override fun isMessageEnd(message: AIMessageReceive): Boolean {
        return message.isEnd()
    }

    /**
     * No socket or a closing one gets a full register; a closed or cancelled one reconnects the
     * same client; an open socket is left as it is.
     */
    override fun onSessionStart(sessionId: String?, message: String?) {
        if (socket == null || socket!!.isClosing()) {
            cancelKeepConnect()
            register()
        } else if (socket!!.isClosed() || socket!!.isCanceled()) {
            cancelKeepConnect()
            socket?.reconnect()
        }
    }

    override fun doInit(context: Context, authId: String, dallaTorCallback: DallaTorCallback) {
        // Subscribing first lets network events arrive from the start.
        registerSubscriber(this)
        register()
    }

    override fun doSend(message: String) {

    }

    override fun release() {
        unregisterSubscriber(this)
        socket?.close()
        cancelKeepConnect()
    }

    /**
     * Network back: register again, which replaces the socket; network lost: only the heartbeat
     * stops and the socket is left as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(event: NetworkConnectEvent) {
        if (NetworkUtils2.isNetworkAvailable(AppConfigHelper.context)) {
            register()
        } else {
            cancelKeepConnect()
        }
    }
}
