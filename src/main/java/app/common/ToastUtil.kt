/*
 * Shows centered toasts through one shared Toast reference, canceling the previous toast before
 * replacing it, so a new message shows at once instead of waiting behind the last.
 */
package app.common

import android.view.Gravity
import android.widget.Toast
import app.config2.AppInfo
import app.widget.showCompat

/**
 * @desp Toast 工具类
 */
class ToastUtil {

    companion object {
        private var toast: Toast? = null

        @JvmStatic
        fun showToast(msg: String?) {
            if (toast == null) {
                toast = Toast.makeText(
                    AppInfo.getApplication(), msg,
                    Toast.LENGTH_SHORT
                )
            } else {
                // The replacement is built with LENGTH_LONG and then set to LENGTH_SHORT, so both
                // branches end up showing short toasts.
                toast?.cancel()
                toast = Toast.makeText(
                    AppInfo.getApplication(), msg,
                    Toast.LENGTH_LONG
                )
                toast?.setDuration(Toast.LENGTH_SHORT)
            }
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.showCompat()
        }
    }

}
