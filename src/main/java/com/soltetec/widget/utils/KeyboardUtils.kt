package com.soltetec.widget.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers for activities.
 */
object KeyboardUtils {

    /** Hides the keyboard of the view that has focus (or of the window when nothing has). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Calls [onHeightChanged] with the keyboard height in pixels (0 when it closes) each time it
     * changes, measured from the part of the window the keyboard covers.
     */
    @JvmStatic
    fun observeKeyboardHeight(activity: Activity, onHeightChanged: (Int) -> Unit) {
        val decor: View = activity.window.decorView
        val frame = Rect()
        var lastHeight = -1
        decor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                decor.getWindowVisibleDisplayFrame(frame)
                val covered = decor.rootView.height - frame.bottom
                // Small differences are the navigation bar, not a keyboard.
                val height = if (covered > decor.rootView.height / 5) covered else 0
                if (height != lastHeight) {
                    lastHeight = height
                    onHeightChanged(height)
                }
            }
        })
    }
}
