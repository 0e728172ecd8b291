/*
 * Null-safe visibility setters: a null view is simply left alone.
 */
package commonutils

import android.view.View

object ViewUtils {

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }
}
