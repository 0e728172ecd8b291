/*
 * Holds three optional lambdas and runs the matching one when a ResultCallback method is called;
 * if a lambda is null, that event does nothing. The setters and the public fields write to the
 * same storage.
 */
package app.fetch

class CallbackHolder : ResultCallback {

    @JvmField
    var completeCallback : (() -> Unit) ?= null
    @JvmField
    var errorCallback: (() -> Unit) ? = null
    @JvmField
    var successCallback : (() -> Unit) ? = null

    override fun onComplete() {
        completeCallback?.invoke()
    }

    override fun onError() {
        errorCallback?.invoke()
    }

    override fun onSuccess() {
        successCallback?.invoke()
    }

    fun setErrorCallback(callback: (() -> Unit)?) {
        errorCallback = callback
    }

    fun setCompleteCallback(callback: (() -> Unit)?) {
        completeCallback = callback
    }

    fun setSuccessCallback(callback: (() -> Unit)?) {
        successCallback = callback
    }


}
