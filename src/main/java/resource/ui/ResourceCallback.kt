package resource.ui

/**
 * Lifecycle hooks for a request whose results carry no payload.
 */
interface ResourceCallback {

    /**
     * Called when the request is started.
     */
    fun onStart()

    /**
     * Called the in-progress request is cancelled.
     */
    fun onCancel()

    /**
     * Called when the request completes with an error.
     *
     */
    fun onError()

    /**
     * Called when the request is completed successfully.
     */
    fun onSuccess()
}
