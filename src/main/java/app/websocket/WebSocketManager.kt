/*
 * Keeps one websocket connection to the URL in an EventInfo and sends typed JSON events (connect
 * 1, heartbeat 2, login 3, logout 4, subscribe 5, unsubscribe 6, offline 99) stamped with that
 * identity. connect creates a ManagerSocketClient, and its callbacks drive the rest. onOpen resets
 * the retry count, sends the connect event, starts heartbeats and resubscribes every dispatcher
 * topic. A close, an error or a heartbeat timeout goes through resetAndReconnect, which closes the
 * socket and starts a timer that asks the listener to reconnect. The state is touched from caller
 * threads, rx timer threads and the main-looper Handler.
 */
package app.websocket

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.push.ConnectionListener2
import app.push.MessageReceiver
import com.alibaba.fastjson.JSON
import com.nortevio.logutil.AppLog
import com.nortevio.websocket.data.EventInfo
import com.nortevio.websocket.data.MessageRequest
import com.google.gson.Gson
import rx.Observable
import rx.Observer
import rx.Subscription
import java.net.URI
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket
import org.java_websocket.handshake.ServerHandshake

class WebSocketManager private constructor() {
    private var eventInfo: EventInfo? = null // 短链接身份
    private var socketClient: BaseWebSocketClient? = null
    private var connecting: Boolean = false // 正在连接
    private var listener: ConnectionListener2? = null
    private var heartbeatSubscription: Subscription? = null
    /**
     * Counts onReconnect signals since the last successful open; onOpen sets it back to zero.
     */
    private var reconnectCount = 0
    private var reconnectSubscription: Subscription? = null
    /**
     * The retry check uses <=, so counts 0 through 3 pass and four onReconnect calls fire before
     * the timer cancels itself on the fifth tick.
     */
    private var maxReconnectCount = 3
    /**
     * Each heartbeat arms another 30-second timeout without removing earlier ones, so at a
     * 10-second period up to three can be pending; any heartbeat reply clears them all.
     */
    private var heartbeatIntervalSeconds = 10L
    /**
     * reconnectDelay and reconnectInterval are seconds, passed to Observable.interval in scheduleReconnect.
     */
    private var reconnectDelay = 0L
    /**
     * With a zero delay the first retry tick fires at once, then every 40 seconds.
     */
    private var reconnectInterval = 40L

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketManager()
        }

        val instance: WebSocketManager
            get() = lazyInstance.value
    }

    /**
     * 连接webSocket
     */
    @Synchronized
    fun connect(eventInfo: EventInfo?, listener: ConnectionListener2?) {
        if (eventInfo == null) return
        // connecting stays true from here until onOpen or closeSocket, so a second call during the
        // handshake does nothing.
        if (isConnected || connecting) return
        this.eventInfo = eventInfo
        this.listener = listener
        connecting = true
        val uri = URI.create(eventInfo.wssUrl)
        // Heartbeat timeout tasks are posted to this handler, so they run on the main thread;
        // before the first connect it is null and scheduling or removing them does nothing.
        if (handler == null) handler = Handler(Looper.getMainLooper())

        socketClient = ManagerSocketClient(uri)
        try {
            socketClient?.connect()
            //ssl证书校验 ⬇️
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                if (socketClient?.socket is SSLSocket) {
                    val session = (socketClient?.socket as SSLSocket).session
                    if (!defaultVerifier.verify(uri.host, session)) {
                        AppLog.error(
                            "WebSocket",
                            "Expected " + uri.host + ", found " + session.peerPrincipal
                        )
                        throw SSLHandshakeException(
                            "Expected " + uri.host + ", found " + session.peerPrincipal
                        )
                    } else {
                        AppLog.info("WebSocket", "Success")
                    }
                }
            }
        } catch (e: SSLHandshakeException) {
            socketClient?.close()
            AppLog.info("WebSocket", "Connection SSLHandshakeException：" + e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.info("WebSocket", "Connection Exception：" + e.message)
        }
    }

    /**
     * 关闭连接
     */
    fun closeSocket() {
        // Heartbeats stop first, and the offline event goes out only while the socket is still
        // open. socketClient is nulled in finally, so isConnected turns false and the old client's
        // onClose is ignored by its identity check.
        try {
            cancelHeartbeat()
            connecting = false
            if (isConnected) {
                sendOfflineEvent()
            }
            socketClient?.close()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        } finally {
            socketClient = null
        }
    }

    /**
     * 发送连接事件
     */
    private fun sendConnectEvent() {
        sendMessage(1)
        AppLog.info("WebSocket", "发送连接事件")
    }

    /**
     * 发送消息事件
     */
    private fun sendMessage(type: Int, topic: String? = null) {
        try {
            // A message sent while not open is dropped, not queued; that is why onOpen
            // resubscribes every topic.
            if (isConnected && socketClient != null) {
                // Missing identity fields are sent as empty strings.
                val requeque = MessageRequest(type, topic = topic)
                requeque.userId = eventInfo?.userId ?: ""
                requeque.username = eventInfo?.username ?: ""
                requeque.appCode = eventInfo?.appCode ?: ""
                socketClient?.send(Gson().toJson(requeque))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送心跳事件
     */
    private fun sendHeartbeat() {
        sendMessage(2)
        // Each heartbeat sent arms a timeout that only a heartbeat reply in onMessage clears.
        scheduleHeartbeatTimeout()
        AppLog.info("WebSocket", "发送心跳包")
    }

    /**
     * 发送登录事件
     */
    fun sendLoginEvent(ssoToken: String?) {
        if (!isConnected) return
        // Without an eventInfo the token is not stored but the login event is still sent; with
        // one, a null token returns before anything is sent.
        eventInfo?.let {
           if (ssoToken == null) return
            // The token travels in the username field of this and every later message.
            it.username = ssoToken
        }
        sendMessage(3)
        AppLog.info("WebSocket", "登录事件")
    }

    /**
     * 发送退出登录事件
     */
    fun sendLogoutEvent() {
        if (!isConnected) return
        sendMessage(4)
        AppLog.info("WebSocket", "退出登录事件")
    }

    /**
     * 发送下线事件
     */
    private fun sendOfflineEvent() {
        sendMessage(99)
        AppLog.info("WebSocket", "发送下线事件")
    }

    /**
     * 发送订阅topic事件
     */
    fun subscribe(topic: String?) {
        if (topic != null) {
            sendMessage(5, topic)
            AppLog.info("WebSocket", "订阅topic$topic")
        }
    }

    fun unsubscribe(topic: String?) {
        if (topic != null) {
            sendMessage(6, topic)
            AppLog.info("WebSocket", "取消订阅topic$topic")
        }
    }

    /**
     * 开始心跳
     */
    private fun startHeartbeat() {
        cancelHeartbeat()
        // The zero initial delay sends the first heartbeat at once; cancelling first keeps only
        // one timer running.
        heartbeatSubscription = Observable.interval(0L, heartbeatIntervalSeconds, TimeUnit.SECONDS)
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long?) {
                    sendHeartbeat()
                }
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {}
            })
    }

    /**
     * 取消心跳
     */
    private fun cancelHeartbeat() {
        if (heartbeatSubscription != null && !heartbeatSubscription!!.isUnsubscribed)
            heartbeatSubscription!!.unsubscribe()
        // Pending timeout tasks are dropped too, so a closed or restarted session is not reset by
        // stale timeouts.
        removeHeartbeatCallbacks()
    }

    /**
     * 定时重连WebSocket
     */
    private fun scheduleReconnect() {
        // resetAndReconnect runs closeSocket first, which clears connecting and socketClient, so
        // this guard passes on that path.
        if (connecting || isConnected) return
        cancelReconnect()
        reconnectSubscription = Observable.interval(
            reconnectDelay, reconnectInterval, TimeUnit.SECONDS
        )
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long?) {
                    // The manager never reconnects by itself here; it only signals the listener on
                    // each tick.
                    if (reconnectCount <= maxReconnectCount) {
                        reconnectCount++
                        listener?.onReconnect()
                    } else {
                        cancelReconnect()
                    }
                }
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {}
            })
    }

    /**
     * 取消重连
     */
    private fun cancelReconnect() {
        if (reconnectSubscription != null && !reconnectSubscription!!.isUnsubscribed)
            reconnectSubscription!!.unsubscribe()
    }

    /**
     * 主动关闭、被动关闭
     */
    private fun notifyClosed() {
        listener?.onClose()
        resetAndReconnect()
    }

    /**
     * 异常关闭
     */
    private fun notifyError() {
        listener?.onError()
        resetAndReconnect()
    }

    private fun resetAndReconnect() {
        // Closing first makes isConnected false and connecting false, so scheduleReconnect does
        // not bail out.
        closeSocket()
        scheduleReconnect()
    }

    /**
     * 退出hub
     */
    fun release() {
        // Listeners are cleared first so no later onOpen resubscribes their topics.
        MessageDispatcher.instance.clearListeners()
        closeSocket()
        cancelReconnect()
    }

    /**
     * 是否已连接上
     */
    val isConnected: Boolean
        get() = socketClient != null && socketClient!!.isOpen

    /**
     * 心跳回包
     */
    private var handler: Handler? = null

    // 30 秒内未收到心跳回包则重连
    private fun scheduleHeartbeatTimeout() {
        handler?.postDelayed(heartbeatTimeoutTask, 30000L)
    }

    private fun removeHeartbeatCallbacks() {
        handler?.removeCallbacks(heartbeatTimeoutTask)
    }

    private val heartbeatTimeoutTask = Runnable {
        //超时重连
        resetAndReconnect()
    }


    /**
     * A heartbeat reply is a JSON object with type 2 and code 1; getIntValue gives 0 for a missing
     * key, and text that fails to parse counts as a normal message.
     */
    private fun isHeartbeatResponse(msg: String): Boolean {
        return try {
            val jo = JSON.parseObject(msg)
            (2 == jo.getIntValue("type") && 1 == jo.getIntValue("code"))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.info("WebSocket", "HeartBeat Exception：" + e.message)
            false
        }
    }

    private fun subscribeAllTopicsFromHub() {
        val listeners: CopyOnWriteArraySet<MessageReceiver> =
            MessageDispatcher.instance.listeners
        if (listeners.isNotEmpty()) {
            for (listener in listeners) {
                // A topic shared by several receivers is subscribed once per receiver, and a
                // receiver with a null topic is skipped by subscribe.
                subscribe(listener.topics)
            }
        }
    }

    inner class ManagerSocketClient(url: URI) : BaseWebSocketClient(url) {
        /**
         * The connect event goes out before heartbeats and resubscriptions, and connecting is
         * cleared only at the end.
         */
        override fun onOpen(handshakedata: ServerHandshake) {
            super.onOpen(handshakedata)
            AppLog.info("WebSocket", "连接成功")
            listener?.onOpen()
            reconnectCount = 0 //连接成功重置重连次数
            removeHeartbeatCallbacks()
            sendConnectEvent()
            // 开启心跳
            startHeartbeat()
            // 取消重连定时器
            cancelReconnect()
            subscribeAllTopicsFromHub()
            connecting = false
        }

        override fun onMessage(message: String) {
            super.onMessage(message)
            AppLog.info("WebSocket", message.toString())
            // Heartbeat replies only clear the pending timeouts and never reach the dispatcher.
            if (isHeartbeatResponse(message.toString())) {
                removeHeartbeatCallbacks()
            } else {
                MessageDispatcher.instance.dispatchMessage(message)
            }
        }

        override fun onClose(code: Int, reason: String, remote: Boolean) {
            super.onClose(code, reason, remote)
            AppLog.info(
                "WebSocket",
                "连接关闭，timestamp：${System.currentTimeMillis()} code：$code reason：$reason remote：$remote"
            )
            // A close from a client that is no longer socketClient, such as one already dropped by
            // closeSocket, does not trigger a reconnect.
            if (socketClient !== this) return
            notifyClosed()
        }

        override fun onError(ex: Exception) {
            super.onError(ex)
            AppLog.info(
                "WebSocket",
                "连接异常中断，timestamp：${System.currentTimeMillis()} message：${ex.message}"
            )
            // Unlike onClose, errors are not filtered by client identity, so any error resets
            // whatever client is current.
            notifyError()
        }
    }
}
