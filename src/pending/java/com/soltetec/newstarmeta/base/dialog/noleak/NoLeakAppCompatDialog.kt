/*
 * Dialog base whose cancel, dismiss and show setters keep each listener exactly as given in a
 * private field, and hand the base dialog only the result of the matching wrap function. Each
 * override records the listener first and then calls super, so the field and the registered
 * wrapper come from the same call, null included.
 */
package com.soltetec.newstarmeta.base.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import app.prirevia.wrapCancelListener
import app.prirevia.wrapDismissListener
import app.prirevia.wrapShowListener

/**
 * Every cancel, dismiss and show listener, null included, is passed through PrireViaListeners
 * before the base dialog stores it.
 */
open class NoLeakAppCompatDialog protected constructor(context: Context) : AppCompatDialog(context) {
    /**
     * The unwrapped listener from the latest setOnCancelListener call; it stays null until one is
     * set.
     */
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
        super.setOnCancelListener(wrapCancelListener(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(wrapDismissListener(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        super.setOnShowListener(wrapShowListener(listener))
    }
}
