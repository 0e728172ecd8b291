/*
 * A subclass of AppCompatDialog that can only be built by subclasses, because its constructor is
 * protected. Each cancel, dismiss or show listener it is given is kept unchanged in a field. The
 * base dialog receives the result of the matching dialog2 wrap helper instead of the listener
 * itself.
 */
package com.soltetec.newstar.base.dialog.noleak

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import dialog2.wrapCancelListener
import dialog2.wrapDismissListener
import dialog2.wrapShowListener

/**
 * 封装一个 AppCompatDialog ，内部封装onCancel、onDismiss、onShow Listener，用于解决内存泄露问题
 */
open class NoLeakAppCompatDialog protected constructor(context: Context): AppCompatDialog(context) {
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var showListener: DialogInterface.OnShowListener? = null

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
        // The listener is nullable, so null goes to the wrap helper as it is.
        super.setOnCancelListener(listener.wrapCancelListener())
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        super.setOnDismissListener(listener.wrapDismissListener())
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        super.setOnShowListener(listener.wrapShowListener())
    }
}
