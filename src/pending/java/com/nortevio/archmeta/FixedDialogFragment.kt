/*
 * A DialogFragment that takes over the dialog setup from onActivityCreated. It turns showsDialog
 * off while the base class runs, so the base class skips its own dialog handling. It then sets the
 * content view, owner activity and cancelable flag, and routes both cancel and dismiss to one
 * DialogDismissListener. Finally it restores any saved dialog state.
 */
package com.nortevio.archmeta

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog2.DialogDismissListener

open class FixedDialogFragment : DialogFragment() {
    /**
     * Restoring reads the saved dialog bundle under this key. If no bundle is saved under it,
     * restoring is skipped.
     */
    private val savedDialogStateKey = "android:savedDialogState"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 父类处理时先关闭 showsDialog，Dialog 的内容和状态在下面自行设置
        showsDialog = false
        super.onActivityCreated(savedInstanceState)
        showsDialog = true
        val dialog = dialog
        val contentView = view
        if (contentView != null) {
            // A view that already has a parent was added to a container layout, and a view can
            // hold only one parent, so it cannot also become the dialog's content.
            if (contentView.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            } else {
                dialog?.setContentView(contentView)
            }
        }

        val activity = activity
        if (activity != null && dialog != null) {
            dialog.setOwnerActivity(activity)
        }

        dialog?.setCancelable(isCancelable)
        val dismissListener = DialogDismissListener(this)
        dialog?.setOnCancelListener(dismissListener)
        dialog?.setOnDismissListener(dismissListener)
        // Saved state is applied last, after the content view and listeners are in place.
        if (savedInstanceState != null) {
            val dialogState = savedInstanceState.getBundle(savedDialogStateKey)
            if (dialogState != null && dialog != null) {
                dialog.onRestoreInstanceState(dialogState)
            }
        }
    }

}
