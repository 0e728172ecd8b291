package app.live

import android.view.View
import com.soltetec.meta.widget.FloatWindowManager

/**
 * Debounced click that hides the float window before running [block]
 */
fun View.runAfterLogin(block: () -> Unit) {
    // The float window call always runs before block, on each debounced click.
    setDebouncedClick(
        block = {
            FloatWindowManager.getInstance().setFloatViewVisible()
            block.invoke()
        }
    )
}
