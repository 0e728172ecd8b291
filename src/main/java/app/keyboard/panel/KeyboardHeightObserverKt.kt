package app.keyboard.panel

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard of this activity from the visible window frame and reports it to
 * the keyboard panel inside [rootView] (its height and whether it is up). Returns the listener,
 * which stays installed while the root view is attached.
 */
fun Activity.keyboardHeightObserver(rootView: View): ViewTreeObserver.OnGlobalLayoutListener {
    val minKeyboardHeight = (80 * resources.displayMetrics.density).toInt()
    val frame = Rect()
    var lastKeyboardHeight = -1
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = window.decorView.rootView.height
        val keyboardHeight = (screenHeight - frame.bottom).let { if (it < minKeyboardHeight) 0 else it }
        if (keyboardHeight == lastKeyboardHeight) return@OnGlobalLayoutListener
        lastKeyboardHeight = keyboardHeight
        val panel = findVisibilityHandler(rootView) ?: return@OnGlobalLayoutListener
        if (keyboardHeight > 0) panel.setPanelHeight(keyboardHeight)
        panel.setKeyboardVisible(keyboardHeight > 0)
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

private fun findVisibilityHandler(view: View): KeyboardVisibilityHandler? {
    if (view is KeyboardVisibilityHandler) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findVisibilityHandler(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
