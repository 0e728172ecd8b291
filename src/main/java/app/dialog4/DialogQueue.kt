/*
 * Holds one app-wide queue of dialogs and shows them one at a time: callers add dialogs to
 * dialogQueue, then call showNext, which takes the next one unless paused. A failure clears the
 * pause flag and logs the exception.
 */
package app.dialog4

import android.app.Dialog
import com.nortevio.logutil.AppLog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

object DialogQueue {
    private var paused = false
    @JvmField
    val dialogQueue: BlockingQueue<Dialog> = LinkedBlockingQueue()

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun showNext() {
        try {
            if (!paused) {
                // The dialog is removed from the queue even when it is already showing, so it is
                // not offered again.
                val dialog = dialogQueue.poll(1, TimeUnit.MILLISECONDS)
                if (dialog != null) {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            paused = false
            AppLog.logException(e)
        }
    }
}
