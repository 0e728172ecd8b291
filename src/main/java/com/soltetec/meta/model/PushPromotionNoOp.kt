/*
 * Singleton function object whose invocation does nothing, so it can stand in as an empty
 * callback.
 */
package com.soltetec.meta.model

object PushPromotionNoOp : () -> Unit {
    override fun invoke() {
    }
}
