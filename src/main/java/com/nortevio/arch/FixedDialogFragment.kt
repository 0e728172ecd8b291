/*
 * A DialogFragment base that performs the dialog setup of onActivityCreated itself so that cancel
 * and dismiss go to a DialogDismissListener. It hides the shows-dialog flag during the superclass
 * call, turns it back on, then sets the content view, owner activity, cancelable flag, both
 * listeners and any saved dialog state in that order.
 */
package com.nortevio.arch

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.banner3.DialogDismissListener

open class FixedDialogFragment : DialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // With showsDialog off, the superclass call skips its own dialog setup, so the steps below
        // run once with this class's listener; the flag is switched back on right after.
        setShowsDialog(false)
        super.onActivityCreated(savedInstanceState)
        showsDialog = true
        val dialog = dialog
        val view = view
        if (view != null) {
            if (view.parent != null) {
                // A view that already has a parent cannot become the dialog's content, so setup
                // stops here with an exception.
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            dialog?.setContentView(view)
        }
        val activity = activity
        if (activity != null) {
            dialog?.setOwnerActivity(activity)
        }
        dialog?.setCancelable(isCancelable)
        // One listener instance serves both cancel and dismiss.
        val dismissListener = DialogDismissListener(this)
        dialog?.setOnCancelListener(dismissListener)
        dialog?.setOnDismissListener(dismissListener)
        if (savedInstanceState != null) {
            // Restores the dialog only when both a saved bundle and an entry under this key exist;
            // otherwise the dialog keeps its fresh state.
            val dialogState = savedInstanceState.getBundle(SAVED_DIALOG_STATE_KEY)
            if (dialogState != null) {
                dialog?.onRestoreInstanceState(dialogState)
            }
        }
    }

    private val SAVED_DIALOG_STATE_KEY = "android:savedDialogState"

}
