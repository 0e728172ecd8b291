/*
 * Invokes the optional click listener if one was given and otherwise does nothing.
 */
package com.soltetec.meta.model

internal class PermissionDialogClickCallback(private val onClickListener: Function0<Unit>?) : Function0<Unit> {
    override fun invoke() {
        onClickListener?.invoke()
    }
}
