/*
 * Configures a SimpleResultCallback through the block, then passes it to this Resource2's
 * dispatch.
 */
package app.mvvm

import com.belromex.common.framework.Resource2

fun <T> Resource2<T>.subscribeResult(block: SimpleResultCallback.() -> Unit) {
    val callBack = SimpleResultCallback()
    block.invoke(callBack)
    dispatch(callBack)
}
