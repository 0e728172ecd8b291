package util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Delayed work bound to a lifecycle: the action runs after the delay only while its owner is not
 * destroyed; destroying the owner removes it.
 */
object HandlerUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * @param owner the action is dropped when this owner is destroyed
     * @param delayMillis delay before [action] runs
     * @param token when not null, an action posted earlier with the same token that has not run
     * yet is removed first, so only the latest one runs
     * @param handler the handler to post on; null means the main thread
     * @param onCancel called when the owner is destroyed before the action ran; may be null
     */
    @JvmStatic
    fun runDelayed(
        owner: LifecycleOwner,
        delayMillis: Long,
        token: Any?,
        handler: Handler?,
        onCancel: (() -> Unit)?,
        action: () -> Unit
    ) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            onCancel?.invoke()
            return
        }
        val target = handler ?: mainHandler
        if (token != null) {
            target.removeCallbacksAndMessages(token)
        }
        lateinit var observer: DefaultLifecycleObserver
        val runnable = Runnable {
            lifecycle.removeObserver(observer)
            action()
        }
        observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                target.removeCallbacks(runnable)
                onCancel?.invoke()
            }
        }
        lifecycle.addObserver(observer)
        target.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis)
    }
}
