/*
 * Callback for connection events: open, reconnect, close and error, none with arguments.
 */
package app.push

interface ConnectionListener2 {
    fun onOpen()
    fun onReconnect()
    fun onClose()
    fun onError()
}
