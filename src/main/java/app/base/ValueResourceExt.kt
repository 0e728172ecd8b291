/*
 * Builds a ValueCallbackBuilder from a lambda and hands it to the Resource's callback.
 */
package app.base

import com.soltetec.base.framework.Resource

fun <T> Resource<T>.onCallbackV2(codeError: ValueCallbackBuilder<T>.() -> Unit) {
    val builder = ValueCallbackBuilder<T>().apply(codeError)
    callback(builder)
}

/**
 * Call form with the resource as first argument: same as resource.onCallbackV2(codeError).
 */
@JvmName("onCallbackV2Of")
fun <T> onCallbackV2(resource: Resource<T>, codeError: ValueCallbackBuilder<T>.() -> Unit) = resource.onCallbackV2(codeError)

fun <T> Resource<T>.onSuccessValue(successCallback: (T) -> Unit) {
    // The data is captured here, and the success hook ignores the value it receives and passes
    // this captured data instead.
    val data = this.data
    onCallbackV2 {
        setValueSuccessCallback {
            successCallback(data)
        }
    }
}
