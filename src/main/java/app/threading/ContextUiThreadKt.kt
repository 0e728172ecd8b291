package app.threading

import android.content.Context
import android.os.Looper

/**
 * Runs [f] right away when already on the main thread, otherwise posts it to the main handler.
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    // Same looper means main thread, so f runs synchronously here.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else MainThreadHandler.getMainHandler().post {
        f(this)
    }
}
