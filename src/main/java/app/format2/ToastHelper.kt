/*
 * Cancels the previously created toast before building a new one, so messages replace each other
 * instead of stacking. It then shows a centered toast with white 15 sp text on a background
 * supplied by the caller. All calls share the single currentToast reference.
 */
package app.format2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 *@Description Toast防叠层
 */
object ToastHelper {
    private var currentToast: Toast ?= null

    @SuppressLint("ShowToast")
    fun makeToast(context: Context?): Toast? {
        // Both branches create a fresh empty toast. The let branch first cancels the stored one.
        val toast = currentToast?.let {
            it.cancel()
            Toast.makeText(context, "", Toast.LENGTH_SHORT)
        } ?: Toast.makeText(context, "", Toast.LENGTH_SHORT)

        currentToast = toast
        return toast
    }

    fun showStyledToast(context: Context?, message: String?, background: Drawable?) {
        val toast = makeToast(context)
        toast?.setGravity(Gravity.CENTER, 0, 0)

        val textView = TextView(context)
        textView.background = background
        textView.setTextColor(Color.WHITE)
        textView.textSize = 15f
        textView.text = message
        textView.setPadding(DisplayUtil.dpToPx(textView.context, 16f),
                            DisplayUtil.dpToPx(textView.context, 10f),
                            DisplayUtil.dpToPx(textView.context, 16f),
                            DisplayUtil.dpToPx(textView.context, 10f))

        // The default toast view is replaced with the custom TextView, which has padding of 16 dp
        // horizontally and 10 dp vertically.
        toast!!.view = textView
        toast.show()

    }
}
