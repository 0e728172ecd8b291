package viewext

import android.view.View

/**
 * Lets the view take a single tap: it is disabled now and enabled again after [duration] ms, so
 * a quick second tap in that window does nothing.
 */
fun View.singleClick(duration: Long = 500L) {
    isEnabled = false
    postDelayed({ isEnabled = true }, duration)
}
