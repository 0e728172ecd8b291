package softinput

import android.view.View
import android.view.ViewTreeObserver

/**
 * Registration of global layout listeners on a view's tree (used to watch the soft keyboard).
 */
object ApiModule {

    @JvmStatic
    fun addOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        listener ?: return
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
