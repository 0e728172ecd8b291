/*
 * Holds lazily built coroutine scopes plus helpers that launch blocks on the IO and main
 * dispatchers.
 */
package app.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Each scope swallows uncaught exceptions of its coroutines.
val uiScope: CoroutineScope by lazy {
    // SupervisorJob keeps one failed coroutine from cancelling its siblings.
    CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )
}

private val defaultScope: CoroutineScope by lazy {
    CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }
    )
}

val ioScope: CoroutineScope by lazy {
    CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
    )
}

/**
 * The block may suspend and runs on Dispatchers.IO.
 */
fun runOnIoThread(block: suspend () -> Unit) {
    ioScope.launch {
        block()
    }
}

/**
 * Main.immediate runs the block at once when the caller is already on the main thread.
 */
fun runOnUiThread(block: () -> Unit) {
    uiScope.launch {
        block()
    }
}
