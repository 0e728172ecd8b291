package com.soltetec.newstarmeta.base.dialog.noleak

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import app.prirevia.PrireViaListeners

/**
 * Every cancel, dismiss and show listener, null included, is passed through PrireViaListeners
 * before the base dialog stores it.
 */
open class NoLeakAppCompatDialog protected constructor() : AppCompatDialog(null) {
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
