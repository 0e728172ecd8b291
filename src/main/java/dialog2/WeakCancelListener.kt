/*
 * Forwards cancel events to a weakly held listener, and does nothing once that listener has been
 * garbage-collected.
 */
package dialog2

import android.content.DialogInterface

class WeakCancelListener(
    onCancelListener: DialogInterface.OnCancelListener
) : WeakReferenceHolder<DialogInterface.OnCancelListener>(onCancelListener),
    DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        reference?.get()?.onCancel(dialog)
    }
}
