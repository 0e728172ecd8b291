package resource.ui

/**
 * Adapts ProgressCallback to settable lambdas; any hook whose lambda is null does nothing.
 */
class ProgressResourceCallback<T> : ProgressCallback<T> {
    private var startCallback: (() -> Unit)? = null
    private var successCallback: ((T) -> Unit)? = null

    private var errorCallback: ((String?) -> Unit)? = null

    private var progressCallback: ((String?) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null


    override fun onStart() {
        startCallback?.invoke()
    }

    override fun onProgress(progress: String?) {
        progressCallback?.invoke(progress)
    }

    override fun onError(errorMessage: String?) {
        errorCallback?.invoke(errorMessage)
    }

    override fun onCancel() {
        cancelCallback?.invoke()
    }

    /**
     * data is passed through unchanged, including null when T is nullable.
     */
    override fun onSuccess(data: T) {
        successCallback?.invoke(data)
    }

    /**
     * Each setter replaces the previous lambda, and passing null silences that hook.
     */
    fun setStartCallback(callback: (() -> Unit)?) {
        this.startCallback = callback
    }

    fun setSuccessCallback(callback: ((T) -> Unit)?) {
        this.successCallback = callback
    }

    fun setErrorCallback(callback: ((String?) -> Unit)?) {
        this.errorCallback = callback
    }

    fun setProgressCallback(callback: ((String?) -> Unit)?) {
        this.progressCallback = callback
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
    }
}
