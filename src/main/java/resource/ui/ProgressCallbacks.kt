/*
 * Hands a Resource a ProgressResourceCallback built by a DSL block; onDataSuccess runs its block
 * on data read at call time.
 */
package resource.ui

import com.soltetec.base.framework.Resource

fun <T> Resource<T>.withProgressCallbacks(callback: ProgressResourceCallback<T>.() -> Unit) {
    this.callback(ProgressResourceCallback<T>().apply(callback))
}

inline fun <T> Resource<T>.onDataSuccess(crossinline block: T.() -> Unit) {
    val data = this.data
    withProgressCallbacks {
        setSuccessCallback {
            data.block()
        }
    }
}
