/*
 * Lifecycle extensions. observeDestroy attaches a LifecycleObserver built from the lifecycle and
 * the callback. The repeat helpers launch in the lifecycle's coroutine scope and run the block
 * each time the lifecycle reaches the given state.
 */
package app.lifecycle2

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.soltetec.android.viewbinding.ext.LifecycleObserver
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
inline fun Lifecycle.observeDestroy(noinline destroyed: () -> Unit) {
    addObserver(LifecycleObserver(this, destroyed))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ComponentActivity.repeatOnCreateLifecycle(crossinline block: () -> Unit) {
    lifecycle.coroutineScope.launch {
        // The lifecycle only drops below CREATED when it is destroyed, which ends
        // repeatOnLifecycle, so this non-suspending block runs once.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block()
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.repeatOnCreateLifecycle(crossinline block: () -> Unit) {
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block()
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.repeatOnResumeLifecycle(crossinline block: () -> Unit) {
    lifecycle.coroutineScope.launch {
        // Leaving RESUMED and coming back, as on each pause and resume, runs the block again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
        }
    }
}
