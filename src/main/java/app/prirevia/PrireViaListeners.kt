/*
 * Wraps dialog listeners so that the dialog holds them only through weak references. Each function
 * returns null for a null listener rather than a wrapper.
 */
package app.prirevia

import android.content.DialogInterface

fun wrapCancelListener(listener: DialogInterface.OnCancelListener?): DialogInterface.OnCancelListener? {
    return listener?.let { WeakCancelListener(it) }
}

fun wrapDismissListener(listener: DialogInterface.OnDismissListener?): DialogInterface.OnDismissListener? {
    return listener?.let { WeakDismissListener(it) }
}

fun wrapShowListener(listener: DialogInterface.OnShowListener?): DialogInterface.OnShowListener? {
    return listener?.let { WeakShowListener(it) }
}
