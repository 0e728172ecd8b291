/*
 * Builds a SimpleResourceCallback from a DSL block and hands it to the Resource; onSuccessCallback
 * sets only the success hook.
 */
package resource.ui

import com.soltetec.base.framework.Resource

fun <T> Resource<T>.withCallbacks(callback: SimpleResourceCallback.() -> Unit) {
    this.callback(SimpleResourceCallback().apply(callback))
}

inline infix fun <T> Resource<T>.onSuccessCallback(crossinline block: () -> Unit) {
    withCallbacks {
        setSuccessCallback {
            block()
        }
    }
}
