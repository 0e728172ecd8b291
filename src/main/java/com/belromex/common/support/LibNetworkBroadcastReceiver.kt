/*
 * Broadcast receiver that checks network availability on each broadcast and posts a connected or
 * disconnected event to the default EventBus. Connected events are throttled to at most one per
 * second. Each disconnect resets the throttle, so the next connection is reported at once.
 */
package com.belromex.common.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nortevio.logutil.AppLog
import app.event.NetworkConnectEvent as NetworkConnectedEvent
import app.event.NetDisconnectedEvent as NetworkDisconnectedEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import util.NetworkUtils
import kotlin.math.abs

class LibNetworkBroadcastReceiver : BroadcastReceiver() {
    /**
     * Time of the last connected event, kept per receiver instance. A new instance starts at 0, so
     * its first connection is always posted.
     */
    private var lastNotifyTime: Long = 0

    override fun onReceive(context: Context, intent: Intent) {
        // Observable.just emits synchronously on subscription, so handleNetworkState runs on the
        // thread calling onReceive before it returns.
        Observable.just(1).subscribe(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Int) {
                handleNetworkState(context)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    private fun handleNetworkState(context: Context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            val now = System.currentTimeMillis()
            // Example: an event posted at 5000 ms blocks a check at 5600 ms, since 600 is not over
            // 1000, while a check at 6100 ms posts again. The abs also covers a clock that moved
            // backwards.
            if (abs(now - lastNotifyTime) > 1000L) {
                lastNotifyTime = now
                postConnected()
                AppLog.debug("network", "true")
            }
        } else {
            AppLog.debug("network", "false")
            // Resetting to 0 makes the next available check exceed the 1000 ms gap, so
            // reconnection is never suppressed.
            lastNotifyTime = 0
            postDisconnected()
        }
    }

    private fun postDisconnected() {
        EventBus.getDefault().post(NetworkDisconnectedEvent())
    }

    private fun postConnected() {
        EventBus.getDefault().post(NetworkConnectedEvent())
    }

    companion object
}
