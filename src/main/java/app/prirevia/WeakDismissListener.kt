/*
 * Forwards dismiss events to the wrapped listener only while it is reachable. The wrapper never
 * keeps it alive, and after collection onDismiss does nothing.
 */
package app.prirevia

import android.content.DialogInterface

/**
 * 以弱引用形式 OnDismissListener
 *
 */
class WeakDismissListener(listener: DialogInterface.OnDismissListener) :
    WeakRefHolder<DialogInterface.OnDismissListener>(listener),
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        listenerRef?.get()?.onDismiss(dialog)
    }
}
