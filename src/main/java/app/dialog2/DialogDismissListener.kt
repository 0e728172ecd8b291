/*
 * Forwards a dialog's dismiss and cancel callbacks to its DialogFragment, holding the fragment
 * weakly so the listener does not keep it alive.
 */
package app.dialog2

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

class DialogDismissListener(dialogFragment: DialogFragment) : DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private val fragmentRef = WeakReference(dialogFragment)

    override fun onDismiss(di: DialogInterface?) {
        fragmentRef.get()?.onDismiss(di!!)
    }

    override fun onCancel(di: DialogInterface?) {
        fragmentRef.get()?.onCancel(di!!)
    }

}
