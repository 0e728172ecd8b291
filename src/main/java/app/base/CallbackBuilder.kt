/*
 * Holds up to four optional no-argument hooks and implements ResultCallbacks by invoking whichever
 * hook is set; an unset hook makes that state a no-op. Callers fill it through the setters or the
 * DSL-named functions inside a builder lambda, then hand it to whatever reports the result state.
 * Setting a hook again replaces the previous one.
 */
package app.base

class CallbackBuilder: ResultCallbacks {

    private var startCallback: (()-> Unit)? = null
    private var successCallback: (() -> Unit)? = null
    private var errorCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null


    fun setStartCallback(startCallback: (() -> Unit)?) {
        this.startCallback = startCallback
    }

    fun setSuccessCallback(successCallback: (() -> Unit)?) {
        this.successCallback = successCallback
    }

    fun setErrorCallback(errorCallback: (() -> Unit)?) {
        this.errorCallback = errorCallback
    }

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

    /**
     * DSL forms, e.g. `onSuccess { ... }` inside onCallback. Each sets the same hook as the
     * matching setter and replaces an earlier one.
     */
    fun onStart(callback: () -> Unit) = setStartCallback(callback)

    fun onSuccess(callback: () -> Unit) = setSuccessCallback(callback)

    fun onError(callback: () -> Unit) = setErrorCallback(callback)

    /**
     * success and error are shorter aliases of onSuccess and onError.
     */
    fun success(callback: () -> Unit) = setSuccessCallback(callback)

    fun error(callback: () -> Unit) = setErrorCallback(callback)

    /** The same hooks under the names some callers write: `successCallback { }`, `errorCallback { }`. */
    fun successCallback(callback: () -> Unit) = setSuccessCallback(callback)

    fun errorCallback(callback: () -> Unit) = setErrorCallback(callback)

    /**
     * The cancel hook has no setter of the setXxx form; this is its only entry point.
     */
    fun onCancel(callback: () -> Unit) {
        this.cancelCallback = callback
    }
}
