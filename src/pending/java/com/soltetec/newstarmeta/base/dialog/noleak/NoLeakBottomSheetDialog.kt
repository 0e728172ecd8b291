package com.soltetec.newstarmeta.base.dialog.noleak

import android.content.DialogInterface
import app.prirevia.PrireViaListeners
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Same listener routing as NoLeakAppCompatDialog: each cancel, dismiss and show listener goes
 * through PrireViaListeners before BottomSheetDialog stores it.
 */
open class NoLeakBottomSheetDialog protected constructor() : BottomSheetDialog(null) {
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(PrireViaListeners.wrapCancelListener(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(PrireViaListeners.wrapDismissListener(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(PrireViaListeners.wrapShowListener(listener))
    }
}
