/*
 * Keeps push dialogs in a first-in, first-out queue and shows at most one at a time, tracked by
 * the isShow flag. The dialog sets the flag to true in its own show and back to false in
 * onDismiss, and then calls show here again to take the next one.
 */
package com.soltetec.jupiter.push.ui

import androidx.fragment.app.FragmentActivity
import app.common2.ActivityStack
import com.nortevio.logutil.AppLog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 控制dialog弹出顺序
 */
object StareQueueDialogFragmentHelper {

    /**
     * A LinkedBlockingQueue created with no capacity has no practical bound, so put does not wait.
     */
    var queue: BlockingQueue<PushDialogFragment> = LinkedBlockingQueue()

    private var isShow = false //判断正在显示的控制

    private fun put(queueDialog: PushDialogFragment) {
        try {
            queue.put(queueDialog)
        } catch (e: InterruptedException) {
            AppLog.logException(e)
        }
    }

    fun clear() {
        if (queue.size > 0) {
            queue.clear()
        }
    }

    fun putAndShow(queueDialog: PushDialogFragment) {
        put(queueDialog)
        show()
    }

    fun setShow(isShow: Boolean) {
        this.isShow = isShow
    }

    fun show() {
        try {
            //如果没有显示的dialog，取出队列第一个弹出
            if (!isShow) {
                val top = ActivityStack.getInstance().topActivity
                // When the activity's state is already saved, it returns before polling, so the
                // dialog stays queued for a later call.
                if (top is FragmentActivity && top.supportFragmentManager.isStateSaved) return
                // The 1 ms poll returns null on an empty queue, and then nothing is shown.
                queue.poll(1, TimeUnit.MILLISECONDS)?.let {
                    // An instance whose dialog is already showing is taken off the queue without
                    // being shown again.
                    val needShow = it.dialog == null || !it.dialog!!.isShowing
                    if (needShow) {
                        // When the top activity is null or not a FragmentActivity, the polled
                        // dialog is dropped without being shown.
                        ActivityStack.getInstance().topActivity?.let { activity ->
                            if (activity is FragmentActivity) {
                                it.show(
                                    activity.supportFragmentManager,
                                    PushDialogFragment::class.java.simpleName
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: InterruptedException) {
            AppLog.logException(e)
        }
    }
}
