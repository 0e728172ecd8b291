/*
 * Runs a block on the main thread, posting it when called elsewhere.
 */
package app.ui

import android.content.Context
import android.os.Looper

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else {
        MainHandler.handler.post { this.f() }
    }
}
