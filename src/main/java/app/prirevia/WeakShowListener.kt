/*
 * Forwards show events to the wrapped listener while it is reachable. After it is collected,
 * onShow is skipped.
 */
package app.prirevia

import android.content.DialogInterface

/**
 * 以弱引用形式 OnShowListener
 *
 */
class WeakShowListener(listener: DialogInterface.OnShowListener) :
    WeakRefHolder<DialogInterface.OnShowListener>(listener), DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        listenerRef?.get()?.onShow(dialog)
    }
}
