/*
 * Lets callers stop a piece of work and later ask whether it was stopped.
 */
package app.quotation.dispatch

interface Cancellable {
  fun isCancelled(): Boolean

  fun cancel()

}
