/*
 * Starts and stops the app's push socket. connect first fetches a socket address over HTTP, then
 * hands it, with the app key and user name, to the shared socket client. The pending address
 * request is kept in socketSubscription so that a new attempt or a disconnect can cancel it, and
 * it is released once the request completes or fails. ReconnectListener closes the loop by calling
 * connect again when the socket asks to reconnect. The other calls forward login, logout and topic
 * subscriptions to the socket client or the dispatcher, with login and logout sent only while
 * connected.
 */
package websocket

import android.content.Context
import app.base.DefaultResourceObserver
import app.config2.AppInfo
import app.push.ConnectionListener2
import app.push.MessageReceiver
import app.push.TopicSubscriber
import app.support.numbers.ioToMainThread
import app.websocket.MessageDispatcher
import com.nortevio.websocket.data.EventInfo
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.lifecycle.unSub
import com.sina.ggt.httpprovider.websocket.RegisterWebSocketBean
import io.reactivex.disposables.Disposable
import util.NetworkUtils

object WebSocketManager {

    private var socketSubscription: Disposable? = null

    @JvmStatic
    fun connect(context: Context?) {
        // The application context is kept because ReconnectListener holds it for as long as the
        // socket lives. A null context ends the call.
        val applicationContext = context?.applicationContext ?: return
        if (isConnected()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
            return
        }
        // Cancelling any earlier request stops its onNext from starting a second connection.
        socketSubscription?.dispose()
        socketSubscription = HttpApiFactory.getWebSocketApi().getWebSocketAddress()
            .ioToMainThread()
            .subscribeWith(object : DefaultResourceObserver<Result<RegisterWebSocketBean>>() {
                override fun onNext(result: Result<RegisterWebSocketBean>) {
                    // A missing data payload still connects, using empty strings for the user id
                    // and the address.
                    if (result != null && result.isNewSuccess()) {
                        app.websocket.WebSocketManager.instance.connect(
                            EventInfo(
                                AppInfo.getAppKey(),
                                AppInfo.getUser().username,
                                result.data?.userId ?: "",
                                result.data?.wss ?: ""
                            ), ReconnectListener(applicationContext)
                        )
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    getSocketSubscription()?.unSub()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getSocketSubscription()?.unSub()
                }
            })
    }

    @JvmStatic
    fun getSocketSubscription(): Disposable? = socketSubscription

    @JvmStatic
    fun disconnect() {
        app.websocket.WebSocketManager.instance.release()
        socketSubscription?.unSub()
    }

    // Asks for a fresh socket address and connects again when the socket requests a reconnect.
    class ReconnectListener(private val context: Context) : ConnectionListener2 {
        override fun onOpen() {
            // no-op
        }

        override fun onClose() {
            // no-op
        }

        override fun onError() {
            // no-op
        }

        /**
         * connect repeats its own checks, so nothing happens while the socket is still connected
         * or the device is offline.
         */
        override fun onReconnect() {
            connect(context)
        }
    }

    @JvmStatic
    fun isConnected(): Boolean {
        return app.websocket.WebSocketManager.instance.isConnected
    }

    @JvmStatic
    fun updateUsername() {
        // Without a user name, nothing is sent.
        val username = AppInfo.getUser().username ?: return
        if (isConnected()) {
            app.websocket.WebSocketManager.instance.sendLoginEvent(username)
        }
    }

    @JvmStatic
    fun refreshSession() {
        if (isConnected()) {
            app.websocket.WebSocketManager.instance.sendLogoutEvent()
        }
    }

    @JvmStatic
    fun subscribe(topic: String, receiver: MessageReceiver?): TopicSubscriber? {
        return MessageDispatcher.instance.addListener(topic, receiver)
    }
}
