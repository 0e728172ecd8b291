package resource.ui

/**
 * T is contravariant, so a callback for a supertype can be used where a subtype's callback is
 * expected.
 */
interface ProgressCallback<in T> {

    /**
     * Called when the request is started.
     */
    fun onStart()

    /**
     * progress info
     */
    fun onProgress(progress: String?)

    /**
     * Called the in-progress request is cancelled.
     */
    fun onCancel()

    /**
     * Called when the request completes with an error.
     *
     * @param errorMessage message of the error that caused this function invocation.
     */
    fun onError(errorMessage: String?)

    /**
     * Called when the request is completed successfully.
     *
     * @param data Data of type [T] that was provided for
     * the value of this instance
     */
    fun onSuccess(data: T)
}
