package com.soltetec.newstarmeta.base.dialog.noleak

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import app.prirevia.wrapCancelListener
import app.prirevia.wrapDismissListener
import app.prirevia.wrapShowListener

/**
 * Every cancel, dismiss and show listener, null included, is passed through PrireViaListeners
 * before the base dialog stores it.
 */
open class NoLeakAppCompatDialog protected constructor() : AppCompatDialog(null) {
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(wrapCancelListener(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(wrapDismissListener(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(wrapShowListener(listener))
    }
}
