/*
 * Gives Java-WebSocket's abstract client empty callbacks so subclasses override only what they
 * need.
 */
package app.websocket

import android.os.Build
import java.net.URI
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

open class BaseWebSocketClient(url: URI?) : WebSocketClient(url) {
    override fun onOpen(handshakedata: ServerHandshake) {}
    override fun onMessage(message: String) {}
    override fun onClose(code: Int, reason: String, remote: Boolean) {}
    override fun onError(ex: Exception) {}

    override fun onSetSSLParameters(sslParameters: SSLParameters?) {
        // On API 24 and below the library's SSL parameter setup is skipped, which is why
        // WebSocketManager.connect checks the hostname by hand on those versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) super.onSetSSLParameters(sslParameters)
    }
}
