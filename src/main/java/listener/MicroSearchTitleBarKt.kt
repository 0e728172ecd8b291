package listener

import com.soltetec.alrivan.ui.widget.MicroSearchTitleBar

/**
 * Extension function to register callbacks on [MicroSearchTitleBar]
 * with a Kotlin lambda scope.
 */
inline fun MicroSearchTitleBar.configureListener(init: StockItemCallbacks.() -> Unit) {
    // All handlers set inside init are in place before the listener is attached.
    listener = StockItemCallbacks().apply(init)
}
