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

    /**
     * DSL forms, e.g. `onSuccess { data -> ... }` or `onError { message -> ... }` inside
     * onCallbackV2. Each sets the same hook as the matching setter and replaces an earlier one.
     */
    fun onStart(callback: () -> Unit) = setStartCallback(callback)

    fun onSuccess(callback: (T) -> Unit) = setSuccessCallback(callback)

    fun onError(callback: (String?) -> Unit) = setErrorCallback(callback)

    fun onProgress(callback: (String?) -> Unit) = setProgressCallback(callback)

    fun onCancel(callback: () -> Unit) = setCancelCallback(callback)

    /** Loading is the start hook: `onLoading { }` sets the same hook as [onStart]. */
    fun onLoading(callback: () -> Unit) = setStartCallback(callback)

    /** A failure other than an error is the CANCEL status: `onFail { }` sets the cancel hook. */
    fun onFail(callback: () -> Unit) = setCancelCallback(callback)

    /** The same DSL under the hook names some callers write: `successCallback { data -> ... }`. */
    fun startCallback(callback: () -> Unit) = setStartCallback(callback)

    fun successCallback(callback: (T) -> Unit) = setSuccessCallback(callback)

    fun errorCallback(callback: (String?) -> Unit) = setErrorCallback(callback)

    /** `error { }` in a callback block sets the error hook (without this member it would be the stdlib error(), which throws). */
    fun error(callback: (String?) -> Unit) = setErrorCallback(callback)

    fun progressCallback(callback: (String?) -> Unit) = setProgressCallback(callback)

    fun cancelCallback(callback: () -> Unit) = setCancelCallback(callback)
}
