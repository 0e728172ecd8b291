/*
 * Delays a callback on a Handler. schedule stores the callback and reposts one shared runnable, so
 * only the latest call runs after delayMillis, and cancel clears both. With a null handler nothing
 * runs.
 */
package app.chart9

import android.os.Handler

class WakeScheduler(
    private val delayMillis: Long,
    private val handler: Handler?
) {

    private var pendingWake: (() -> Unit)? = null
    private val wakeRunnable = Runnable {
        pendingWake?.invoke()
    }

    fun cancel() {
        pendingWake = null
        handler?.removeCallbacks(wakeRunnable)
    }

    fun schedule(wake: () -> Unit) {
        pendingWake = wake
        handler?.removeCallbacks(wakeRunnable)
        handler?.postDelayed(wakeRunnable, delayMillis)
    }
}
