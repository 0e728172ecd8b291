package com.soltetec.newstarmeta.base.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import app.prirevia.wrapCancelListener
import app.prirevia.wrapDismissListener
import app.prirevia.wrapShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Same listener routing as NoLeakAppCompatDialog: each cancel, dismiss and show listener goes
 * through PrireViaListeners before BottomSheetDialog stores it.
 */
open class NoLeakBottomSheetDialog protected constructor() : BottomSheetDialog(nullContext<Context>()) {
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

// Passes null on to the non-null Java parameter without a Kotlin null check, as the belromex copy does
@Suppress("UNCHECKED_CAST")
private fun <T> nullContext(): T = null as T
