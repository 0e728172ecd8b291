/*
 * Implements ResultCallback by forwarding each hook to an optional lambda stored through its
 * setter; a hook with no lambda does nothing, and passing null to a setter clears it.
 */
package app.mvvm

class SimpleResultCallback : ResultCallback {
    private var startCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null
    private var successCallback: (() -> Unit)? = null

    override fun onError() {
        errorCallback?.invoke()
    }

    override fun onSuccess() {
        successCallback?.invoke()
    }

    fun setErrorCallback(errorCallback: (() -> Unit)?) {
        this.errorCallback = errorCallback
    }

    fun setSuccessCallback(successCallback: (() -> Unit)?) {
        this.successCallback = successCallback
    }

    override fun onStart() {
        startCallback?.invoke()
    }

    fun setStartCallback(startCallback: (() -> Unit)?) {
        this.startCallback = startCallback
    }
}
