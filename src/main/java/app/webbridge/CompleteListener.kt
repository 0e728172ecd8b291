/*
 * A single no-argument callback, invoked when an operation completes.
 */
package app.webbridge

interface CompleteListener {
    fun onComplete()
}
