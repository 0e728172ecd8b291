/*
 * Shares one Handler bound to the main looper, created when the object is first used.
 */
package app.threading

import android.os.Handler
import android.os.Looper

/**
 * @ClassName MainThreadHandler
 */
object MainThreadHandler {

    private val mainHandler = Handler(Looper.getMainLooper())

    public fun getMainHandler(): Handler {
        return mainHandler
    }

}
