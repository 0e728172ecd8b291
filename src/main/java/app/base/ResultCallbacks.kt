/*
 * Four no-argument hooks for the start, cancel, error and success states of a result;
 * CallbackBuilder implements them.
 */
package app.base

interface ResultCallbacks {
    fun onStart()
    fun onCancel()
    fun onError()
    fun onSuccess()
}
