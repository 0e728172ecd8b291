package dialog2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class WeakListenerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener.wrapCancelListener())
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener.wrapDismissListener())
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener.wrapShowListener())
    }

}
