/*
 * Keeps one toast at a time: each show call cancels the previous toast, if any, before creating a
 * new one, then centers it and passes it to ToastCompat.adjust.
 */
package app.util5

import android.view.Gravity
import android.widget.Toast
import app.config.AppConfigHelper
import app.toast.ToastCompat

class ToastUtils {
    companion object ToastPresenter {
        private var currentToast: Toast? = null

        /** Callers write ToastUtils.instance.show(...). */
        val instance: ToastPresenter
            get() = this

        fun show(s: String?) {
            currentToast = if (currentToast == null) {
                Toast.makeText(AppConfigHelper.context, s, Toast.LENGTH_SHORT)
            } else {
                // The replacement is made with LENGTH_LONG then set to LENGTH_SHORT, so both
                // branches end with the short duration.
                currentToast?.cancel()
                val toast = Toast.makeText(AppConfigHelper.context, s, Toast.LENGTH_LONG)
                toast.duration = Toast.LENGTH_SHORT
                toast
            }
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.run {
                ToastCompat.adjust(this)
            }
        }
    }
}
