/*
 * Like ResultCallbacks, but passes the success data and the error or message text;
 * ValueCallbackBuilder implements it.
 */
package app.base

interface ValueCallbacks<T> {
    fun onStart()
    fun onMessage(message: String?)
    fun onCancel()
    fun onError(message: String?)
    fun onSuccess(data: T)
}
