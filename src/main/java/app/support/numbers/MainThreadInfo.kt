/*
 * Caches the main Looper's Handler and Thread once, for runOnMainThread to compare against and
 * post to.
 */
package app.support.numbers

import android.os.Handler
import android.os.Looper

object MainThreadInfo {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val mainThread = Looper.getMainLooper().thread
    val getMainHandler: Handler
        get() = mainHandler

    val getMainThread: Thread
        get() = mainThread
}
