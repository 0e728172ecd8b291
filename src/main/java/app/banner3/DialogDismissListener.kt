/*
 * Relays the dialog's cancel and dismiss events to a DialogFragment held only weakly, so the
 * fragment can still be garbage-collected while the dialog keeps this listener.
 */
package app.banner3

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

// 弱引用持有 DialogFragment，并把取消与关闭回调转给它
class DialogDismissListener(dialogFragment: DialogFragment)
    : DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private val fragmentRef = WeakReference<DialogFragment>(dialogFragment)

    /**
     * Once the fragment is collected, events are dropped; a null dialog throws only while the
     * fragment is still alive.
     */
    override fun onCancel(di: DialogInterface?) {
        fragmentRef.get()?.onCancel(di!!)
    }

    override fun onDismiss(di: DialogInterface?) {
        fragmentRef.get()?.onDismiss(di!!)
    }

}
