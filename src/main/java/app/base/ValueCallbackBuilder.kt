package app.base

/**
 * Each hook calls its lambda only if one is set. Otherwise it silently does nothing.
 */
class ValueCallbackBuilder<T> : ValueCallbacks<T> {
    private var startCallback: (() -> Unit)? = null
    private var messageCallback: ((String?) -> Unit)? = null
    private var valueSuccessCallback: ((T) -> Unit)? = null
    private var errorMessageCallback: ((String?) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onStart() {
        startCallback?.invoke()
    }

    override fun onMessage(message: String?) {
        messageCallback?.invoke(message)
    }

    override fun onCancel() {
        cancelCallback?.invoke()
    }

    override fun onError(message: String?) {
        errorMessageCallback?.invoke(message)
    }

    /**
     * data is passed through as is, so a nullable T can arrive as null.
     */
    override fun onSuccess(data: T) {
        valueSuccessCallback?.invoke(data)
    }

    /**
     * Setting replaces any earlier lambda, and null clears it.
     */
    fun setValueSuccessCallback(valueSuccessCallback: ((T) -> Unit)?) {
        this.valueSuccessCallback = valueSuccessCallback
    }

    fun setErrorCallback(errorMessageCallback: ((String?) -> Unit)?) {
        this.errorMessageCallback = errorMessageCallback
    }

    fun setMessageCallback(messageCallback: ((String?) -> Unit)?) {
        this.messageCallback = messageCallback
    }

    /**
     * DSL forms, e.g. `onSuccess { data -> ... }` or `onError { message -> ... }` inside
     * onCallbackV2. Each sets the same hook as the matching setter and replaces an earlier one.
     */
    fun onStart(callback: () -> Unit) {
        this.startCallback = callback
    }

    fun onSuccess(callback: (T) -> Unit) = setValueSuccessCallback(callback)

    fun onValueSuccess(callback: (T) -> Unit) = setValueSuccessCallback(callback)

    fun onError(callback: (String?) -> Unit) = setErrorCallback(callback)

    fun onMessage(callback: (String?) -> Unit) = setMessageCallback(callback)

    /** A success without data (the message hook), under the name some callers write: `onEmpty { }`. */
    fun onEmpty(callback: (String?) -> Unit) = setMessageCallback(callback)

    /** The same hooks under the names some callers write: `valueSuccessCallback { }`, `errorCallback { }`, `messageCallback { }`. */
    fun valueSuccessCallback(callback: (T) -> Unit) = setValueSuccessCallback(callback)

    fun errorCallback(callback: (String?) -> Unit) = setErrorCallback(callback)

    fun messageCallback(callback: (String?) -> Unit) = setMessageCallback(callback)

    /** A failed request (ERROR status): the same hook as onError, under the name some callers write. */
    fun onFailure(callback: (String?) -> Unit) = setErrorCallback(callback)

    fun onCancel(callback: () -> Unit) {
        this.cancelCallback = callback
    }
}
