package app.toast

import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import android.widget.Toast

/**
 * Shows toasts safely. On Android 7.1 a toast whose window token has already gone (the app
 * went to the background) crashes the app with BadTokenException inside the toast's own
 * handler; there the handler is wrapped so that exception is dropped.
 */
object ToastCompat {

    /** Applies the 7.1 fix to [toast] and shows it. */
    @JvmStatic
    fun adjust(toast: Toast) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            wrapHandler(toast)
        }
        toast.show()
    }

    private fun wrapHandler(toast: Toast) {
        try {
            val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
            val tn = tnField.get(toast) ?: return
            val handlerField = tn.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
            val handler = handlerField.get(tn) as? Handler ?: return
            if (handler !is SafeHandler) handlerField.set(tn, SafeHandler(handler))
        } catch (e: Exception) {
            // Other ROM layouts: show without the fix.
        }
    }

    private class SafeHandler(private val impl: Handler) : Handler(impl.looper) {
        override fun dispatchMessage(msg: Message) {
            try {
                impl.dispatchMessage(msg)
            } catch (e: WindowManager.BadTokenException) {
                // The toast's window is gone; nothing to show.
            }
        }
    }
}
