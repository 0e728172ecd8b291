/*
 * Forwards dismiss events to a weakly held listener, and does nothing once that listener has been
 * garbage-collected.
 */
package dialog2

import android.content.DialogInterface

class WeakDismissListener(
    onDismissListener: DialogInterface.OnDismissListener
) : WeakReferenceHolder<DialogInterface.OnDismissListener>(onDismissListener),
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        reference?.get()?.onDismiss(dialog)
    }
}
