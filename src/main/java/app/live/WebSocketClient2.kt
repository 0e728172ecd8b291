/*
 * Wraps an OkHttp WebSocket. connect opens a socket to the URL, after passing it through
 * UatUrlDataUtil.toLocalHost, with this object as the listener. OkHttp callbacks then update a
 * ConnectionState and forward to the SocketCallback. State starts null, becomes Connecting in
 * connect, Open on open, Closing and then Closed on close, and Canceled on failure; isCanceled,
 * isClosed and isClosing read it. reconnect reuses the previous socket's request, so it does
 * nothing until connect has run once, and send and close do nothing while no socket exists.
 */
package app.live

import app.support.numbers.getSimpleClassName
import com.nortevio.logutil.AppLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.networkbench.agent.impl.okhttp3.websocket.NBSWebSocketListener
import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import com.soltetec.meta.util.ConnectionState
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

@NBSInstrumented
class WebSocketClient2(wsUrl: String, var listener: SocketCallback?) : NBSWebSocketListener() {
    private var url: String = UatUrlDataUtil.toLocalHost(wsUrl)
    /**
     * Built once and shared by every connect and reconnect on this instance.
     */
    private val client: OkHttpClient = NBSOkHttp3Instrumentation.builderInit(OkHttpClient.Builder())
    var webSocket: WebSocket? = null
    private var state: ConnectionState? = null

    /**
     * 关闭连接
     */
    fun close() {
        // 1000 is the normal-closure code; state changes only when onClosing and onClosed arrive.
        webSocket?.close(1000, null)
    }

    /**
     * 建立连接
     */
    fun connect() {
        val request = Request.Builder().url(url).build()
        val newSocket: WebSocket
        // client is declared as OkHttpClient, so the NBSOkHttp3Instrumentation branch is the one
        // taken.
        newSocket = if (client is OkHttpClient) NBSOkHttp3Instrumentation.newWebSocket(client, request, this) else client.newWebSocket(request, this)
        webSocket = newSocket
        // State is Connecting from the moment the socket is created until OkHttp calls onOpen or
        // onFailure.
        state = ConnectionState.Connecting
    }

    /**
     * 是否连接取消
     */
    fun isCanceled(): Boolean {
        return ConnectionState.Canceled == state
    }

    /**
     * 是否连接关闭
     */
    fun isClosed(): Boolean {
        return ConnectionState.Closed == state
    }

    /**
     * 是否连接关闭中
     */
    fun isClosing(): Boolean {
        return ConnectionState.Closing == state
    }

    /**
     * 重新连接
     */
    fun reconnect() {
        // The old socket is neither closed nor has its state reset here, so state keeps its last
        // value, for example Canceled, until the new socket's onOpen.
        if (webSocket != null) {
            val httpClient: OkHttpClient
            val request: Request
            if (client is OkHttpClient && webSocket != null) {
                httpClient = client
                request = webSocket!!.request()
                webSocket = NBSOkHttp3Instrumentation.newWebSocket(httpClient, request, this)
            } else {
                httpClient = client
                request = webSocket!!.request()
                webSocket = httpClient.newWebSocket(request, this)
            }

        }
    }

    /**
     * 发送数据
     * @param msg       发送的数据
     */
    fun send(msg: String) {
        // If no socket exists, the message is dropped without notice, and OkHttp's boolean result
        // is ignored.
        webSocket?.send(msg)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        AppLog.debug(getSimpleClassName(), "onClosed")
        state = ConnectionState.Closed
        if (listener != null) {
            listener!!.onClose()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        state = ConnectionState.Closing
        AppLog.debug(getSimpleClassName(), "onClosing")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        AppLog.debug(getSimpleClassName(), "onFailure: " + t)
        t.printStackTrace()
        // After any failure isCanceled returns true, and it stays true until another callback
        // changes state.
        state = ConnectionState.Canceled
        if (listener != null) {
            listener!!.onFailure(t)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are not forwarded; only text messages reach the listener.
        super.onMessage(webSocket, bytes)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        AppLog.debug(getSimpleClassName(), "onMessage: " + text)
        if (listener != null) {
            listener!!.onMessage(text)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        AppLog.debug(getSimpleClassName(), "onOpen")
        state = ConnectionState.Open
        if (listener != null) {
            // Passes this client so the listener can call send on it.
            listener!!.onOpen(this)
        }
    }

}
