/*
 * Wraps a block and runs it on each invoke, adding nothing.
 */
package com.soltetec.meta.model

internal class PromotionInfoBlockInvoker(private val block: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        block.invoke()
    }
}
