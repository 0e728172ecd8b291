package app.support.numbers

import android.widget.Toast

/**
 * Holds the single Toast reused by showToast
 */
object ToastHolder  {
    /**
     * Set on the first showToast and never cleared; later messages reuse it through setText.
     */
    var toast: Toast? = null
}
