package app.thread

import android.os.Handler
import android.os.Looper

/**
 * Main (UI) thread checks and posting.
 */
object MainThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs [runnable] now when on the main thread, otherwise posts it there. */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) runnable.run() else mainHandler.post(runnable)
    }
}
