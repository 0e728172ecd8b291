package v8

import android.view.View
import app.support.numbers.setClickListener
import app.support.numbers.setGone

/**
 * View helpers called as `ViewClickBinder.x(view)`: visibility reads/writes and a throttled click
 * (the same 1.5 s window as app.support.numbers.setClickListener).
 */
object ViewClickBinder {

    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

    @JvmStatic
    fun setGone(view: View?) {
        view?.setGone()
    }

    @JvmStatic
    fun onClick(view: View?, listener: (View) -> Unit) {
        view?.setClickListener(listener)
    }
}
