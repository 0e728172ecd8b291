/*
 * Receives WebSocketClient2 events: open (with the client itself), failure, text messages and
 * close.
 */
package app.live

/**
 * SocketCallback是自定义的回调接收接口
 */
interface SocketCallback {

    fun onOpen(service: WebSocketClient2)

    fun onFailure(t: Throwable)

    fun onMessage(msg: String)

    fun onClose()

}
