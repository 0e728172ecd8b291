/*
 * Queue-aware variant of CommonSimpleDialog: when manageQueue is true, showing pauses DialogQueue,
 * and dismissing unpauses it and asks it to show the next entry. hostContext must be assigned
 * before show, which returns without showing when it is a finishing or destroyed Activity.
 */
package com.belromex.common.dialog

import android.app.Activity
import android.content.Context
import app.dialog4.DialogQueue

open class CommonSimpleQueueDialog(context: Context) : CommonSimpleDialog(context) {
    lateinit var hostContext: Context
    var manageQueue: Boolean = false

    override fun dismiss() {
        super.dismiss()
        if (manageQueue) {
            DialogQueue.setPaused(false)
            DialogQueue.showNext()
        }
    }

    override fun show() {
        val currentContext = hostContext
        if (currentContext is Activity) {
            if (currentContext.isFinishing || currentContext.isDestroyed) {
                return
            }
            super.show()
            if (manageQueue) {
                DialogQueue.setPaused(true)
            }
        } else {
            super.show()
            if (manageQueue) {
                DialogQueue.setPaused(true)
            }
        }
    }
}
