/*
 * Runs the optional dismiss block only when the reported value is true; false is ignored.
 */
package com.soltetec.meta.model

internal class StockPromotionDismissCallback(private val dismissBlock: Function0<Unit>?) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            dismissBlock?.invoke()
        }
    }
}
