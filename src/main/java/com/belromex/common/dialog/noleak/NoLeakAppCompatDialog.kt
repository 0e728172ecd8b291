package com.belromex.common.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import app.listener.wrapCancelListener
import app.listener.wrapDismissListener
import app.listener.wrapShowListener

/**
 * Every listener given to the three setters below goes through ListenerWrappers before it reaches
 * AppCompatDialog, so the base dialog only ever holds the wrapped form.
 */
open class NoLeakAppCompatDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    override
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(
            wrapCancelListener(listener)
        )
    }

    override
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(
            wrapDismissListener(listener)
        )
    }

    override
    fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(
            wrapShowListener(listener)
        )
    }
}
