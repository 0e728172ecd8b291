package app.base

import com.soltetec.base.framework.Resource

/**
 * Fills the builder with codeError, then hands it to this Resource's callback.
 */
fun <T> Resource<T>.onCallback(codeError: CallbackBuilder.() -> Unit) {
    val builder = CallbackBuilder().apply(codeError)
    callback(builder)
}

/**
 * Only success is handled. Other outcomes are ignored.
 */
fun <T> Resource<T>.onSuccess(successCallback: () -> Unit) {
    onCallback {
        setSuccessCallback {
            successCallback()
        }
    }
}

/**
 * Call form with the resource as first argument: same as resource.onCallback(codeError).
 */
@JvmName("onCallbackOf")
fun <T> onCallback(resource: Resource<T>, codeError: CallbackBuilder.() -> Unit) = resource.onCallback(codeError)
