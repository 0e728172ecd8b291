package startup

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * One step of the main screen's launch chain (written from its caller, MainActivity.checkUpdate):
 * [start] runs [onReady] on the main thread after [delayMillis], but only while the activity is
 * still alive; a pending run is dropped when the activity is destroyed first.
 */
class LaunchChecker(
    private val activity: FragmentActivity,
    private val delayMillis: Long,
    private val onReady: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())

    private val task: Runnable = Runnable {
        activity.lifecycle.removeObserver(observer)
        if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            onReady()
        }
    }

    private val observer: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(task)
    }

    fun start() {
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        activity.lifecycle.addObserver(observer)
        handler.postDelayed(task, delayMillis.coerceAtLeast(0L))
    }
}
