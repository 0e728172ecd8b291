/*
 * Bottom sheet version of the same listener wrapping: each cancel, dismiss and show setter stores
 * the caller's listener and registers only the wrapped form with BottomSheetDialog. The
 * no-argument protected constructor passes the value from nullContext to the base constructor in
 * place of a real Context.
 */
package com.belromex.common.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.listener.wrapCancelListener
import app.listener.wrapDismissListener
import app.listener.wrapShowListener

/**
 * Being protected, this constructor can only be reached from subclasses. It takes no Context, so a
 * subclass has no way to pass one through to BottomSheetDialog here.
 */
open class NoLeakBottomSheetDialog protected constructor() : BottomSheetDialog(nullContext<Context>()) {
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    override
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // The same store-then-wrap order as the dismiss and show setters below. The raw listener
        // goes into the field, and only the wrapper is registered with the base class.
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

// Passes null on to the non-null Java parameter without a Kotlin null check
@Suppress("UNCHECKED_CAST")
private fun <T> nullContext(): T = null as T
