/*
 * Subclasses AppCompatDialog so that every cancel, dismiss and show listener handed to the dialog
 * is passed through the matching wrap function before the base class stores it. Each setter also
 * keeps the caller's own listener in a private field.
 */
package com.belromex.common.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import app.listener.wrapCancelListener
import app.listener.wrapDismissListener
import app.listener.wrapShowListener

/**
 * The constructor forwards the context and theme resource id to AppCompatDialog unchanged. Only
 * the three listener setters differ from the base class.
 */
open class NoLeakAppCompatDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    override
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // The raw listener is stored before the base setter is called, so the field holds the
        // latest value even if the wrapper call throws. A null listener is stored and wrapped the
        // same way.
        cancelListener = listener
        super.setOnCancelListener(
            wrapCancelListener(listener)
        )
    }

    override
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(
            wrapDismissListener(listener)
        )
    }

    override
    fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        super.setOnShowListener(
            wrapShowListener(listener)
        )
    }
}
