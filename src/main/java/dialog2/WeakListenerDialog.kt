/*
 * Registers only weakly held wrappers of its cancel, dismiss and show listeners with the platform,
 * while its own private fields keep strong references to them. Each listener therefore stays
 * reachable for exactly as long as this dialog object does. Every setter replaces both the stored
 * field and the registered wrapper, and passing null clears both.
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class WeakListenerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
        super.setOnCancelListener(listener.wrapCancelListener())
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(listener.wrapDismissListener())
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        super.setOnShowListener(listener.wrapShowListener())
    }

}
