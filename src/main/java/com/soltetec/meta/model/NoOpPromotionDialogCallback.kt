/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.soltetec.meta.model

internal object NoOpPromotionDialogCallback : Function0<Unit> {
    override fun invoke() {}
}
