/*
 * Wraps each kind of dialog listener in its weakly holding forwarder. A null listener comes back
 * as null, so passing null to a setter still clears the listener.
 */
package dialog2

import android.content.DialogInterface

fun DialogInterface.OnCancelListener?.wrapCancelListener(): DialogInterface.OnCancelListener? {
    if (this == null) {
        return null
    }
    return WeakCancelListener(this)
}

fun DialogInterface.OnDismissListener?.wrapDismissListener(): DialogInterface.OnDismissListener? {
    if (this == null) {
        return null
    }
    return WeakDismissListener(this)
}

fun DialogInterface.OnShowListener?.wrapShowListener(): DialogInterface.OnShowListener? {
    if (this == null) {
        return null
    }
    return WeakShowListener(this)
}
