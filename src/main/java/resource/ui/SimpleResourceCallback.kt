/*
 * Implements ResourceCallback by invoking optional no-argument lambdas, so callers set only the
 * hooks they need and unset events do nothing. Each hook holds one lambda, and setting it again
 * replaces the earlier one. Only success and error have public setters; start and cancel are set
 * through onStart and onCancel.
 */
package resource.ui

class SimpleResourceCallback : ResourceCallback {
    private var startCallback: (() -> Unit)? = null
    private var successCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    override fun onStart() {
        startCallback?.invoke()
    }

    override fun onCancel() {
        cancelCallback?.invoke()
    }

    override fun onError() {
        errorCallback?.invoke()
    }

    override fun onSuccess() {
        successCallback?.invoke()
    }

    fun setSuccessCallback(callback: (() -> Unit)?) {
        this.successCallback = callback
    }

    fun setErrorCallback(callback: (() -> Unit)?) {
        this.errorCallback = callback
    }

    /**
     * DSL forms, e.g. `onSuccess { ... }` inside withCallbacks. Each sets the same hook as the
     * matching setter and replaces an earlier one.
     */
    fun onStart(callback: () -> Unit) {
        this.startCallback = callback
    }

    fun onSuccess(callback: () -> Unit) = setSuccessCallback(callback)

    fun onError(callback: () -> Unit) = setErrorCallback(callback)

    fun onCancel(callback: () -> Unit) {
        this.cancelCallback = callback
    }
}
