/*
 * Provides process-wide coroutine scopes for main-thread and IO work, each built on first access
 * by a holder object that serves as the lazy initializer. Every scope pairs a SupervisorJob, so
 * one failed child does not cancel its siblings, with a handler that receives uncaught exceptions.
 * runOnIo and runOnUi fire and forget, while launchIoJob returns the Job so the caller can cancel
 * or join it.
 */
package app.util5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * lazy uses its default synchronized mode, so concurrent first accesses still share one scope.
 */
val uiScope by lazy(UiScopeHolder)
private val defaultScope by lazy(DefaultScopeHolder)
val ioScope by lazy(IoScopeHolder)

fun runOnIo(f: suspend () -> Unit) {
    ioScope.launch { f() }
}

fun launchIoJob(f: suspend () -> Unit): Job {
    return ioScope.launch { f() }
}

fun runOnUi(f: suspend () -> Unit) {
    uiScope.launch { f() }
}

private object UiScopeHolder: () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Main.immediate runs the block at once when launched from the main thread instead of
        // posting it to the message queue.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + UiErrorHandler())
    }

    class UiErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * With this handler in the scope context, an exception from a launched coroutine stops
         * here and does not reach the thread's default uncaught handler.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions are swallowed.
        }
    }
}

private object IoScopeHolder: () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + IoErrorHandler())
    }

    class IoErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions are swallowed.
        }
    }
}

private object DefaultScopeHolder: () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default + DefaultErrorHandler())
    }

    class DefaultErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught exceptions are swallowed.
        }
    }
}
