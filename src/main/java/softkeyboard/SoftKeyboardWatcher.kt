package softkeyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard: after each layout pass the area between the
 * visible frame's bottom and the bottom of the outermost content layout counts as the keyboard,
 * shown when it is taller than 1/8 of that layout.
 */
object SoftKeyboardWatcher {

    /**
     * Calls [listener] with the keyboard area and whether the keyboard is shown, only when either
     * changes. Returns the layout listener so the caller can remove it from the decor view.
     */
    @JvmStatic
    fun observe(activity: Activity, listener: (keyboardRect: Rect, shown: Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window.decorView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastShown = false
            private var lastHeight = 0
            private val visibleRect = Rect()
            private val keyboardRect = Rect()
            private val contentRect = Rect()

            override fun onGlobalLayout() {
                val content = decorView.findViewById<View>(android.R.id.content) ?: return
                if (contentRect.isEmpty) {
                    // The outermost layout below the decor view is the reference area.
                    var parent = content.parent
                    while (parent.parent !== decorView && parent.parent is View) {
                        parent = parent.parent
                    }
                    val reference = parent as? View ?: content
                    contentRect.set(reference.left, reference.top, reference.right, reference.bottom)
                }
                decorView.getWindowVisibleDisplayFrame(visibleRect)
                keyboardRect.set(visibleRect.left, visibleRect.bottom, visibleRect.right, contentRect.bottom)
                val shown = keyboardRect.height() > contentRect.height() / 8
                if (shown == lastShown && keyboardRect.height() == lastHeight) {
                    return
                }
                lastShown = shown
                lastHeight = keyboardRect.height()
                listener(Rect(keyboardRect), shown)
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return layoutListener
    }
}
