/*
 * Dismiss block that does nothing, for calls that need a dismiss action.
 */
package com.soltetec.meta.model

internal object NoOpDismissBlock : Function0<Unit> {
    override fun invoke() {}
}
