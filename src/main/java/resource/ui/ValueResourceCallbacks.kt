package resource.ui

import com.soltetec.base.framework.Resource

/**
 * The onCallback/onCallbackV2 forms for this Resource: the block fills a
 * [ProgressResourceCallback] (success with the data, progress while loading, error with the
 * message), which is then handed to [Resource.callback] for the current status.
 */
fun <T> Resource<T>.onCallbackV2(callback: ProgressResourceCallback<T>.() -> Unit) =
    withProgressCallbacks(callback)

infix fun <T> Resource<T>.onCallback(callback: ProgressResourceCallback<T>.() -> Unit) =
    withProgressCallbacks(callback)

/**
 * Only success is handled; loading, error and cancel are ignored.
 */
fun <T> Resource<T>.onSuccess(successCallback: () -> Unit) =
    withCallbacks { setSuccessCallback(successCallback) }
