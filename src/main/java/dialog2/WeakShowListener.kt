/*
 * Forwards show events to a weakly held listener, and does nothing once that listener has been
 * garbage-collected.
 */
package dialog2

import android.content.DialogInterface

class WeakShowListener(
    onShowListener: DialogInterface.OnShowListener
) : WeakReferenceHolder<DialogInterface.OnShowListener>(onShowListener),
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        reference?.get()?.onShow(dialog)
    }
}
