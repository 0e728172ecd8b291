/*
 * Forwards cancel events to the wrapped listener while it is still reachable. Once it is
 * collected, onCancel does nothing.
 */
package app.prirevia

import android.content.DialogInterface

/**
 * 以弱引用形式 OnCancelListener
 *
 */
class WeakCancelListener(listener: DialogInterface.OnCancelListener) :
    WeakRefHolder<DialogInterface.OnCancelListener>(listener),
    DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        listenerRef?.get()?.onCancel(dialog)
    }
}
