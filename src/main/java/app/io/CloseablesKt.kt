package app.io

import java.io.Closeable

/**
 * Closes this resource, attaching any failure on close to [cause] as a suppressed exception.
 */
public fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The original failure stays the one thrown; a failure on close is only attached to
            // it.
            cause.addSuppressed(closeException)
        }
}
