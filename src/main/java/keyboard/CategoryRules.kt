package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard helpers of the input pages and the custom stock keyboard: show/hide the system
 * keyboard, release a field's focus, watch the keyboard appear and disappear, and the height the
 * custom keyboard panel takes (the last system keyboard height seen, so switching between the two
 * keyboards does not move the page).
 */
object CategoryRules {

    private const val DEFAULT_PANEL_HEIGHT_DP = 260f

    /** Last measured system keyboard height in px, 0 until one was seen. */
    @Volatile
    private var lastKeyboardHeight = 0

    @JvmStatic
    fun panelHeight(context: Context): Int {
        if (lastKeyboardHeight > 0) return lastKeyboardHeight
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PANEL_HEIGHT_DP, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Calls [listener] with true when the system keyboard opens over [activity] and false when it
     * closes (only on changes). The listener stays registered while [panel] is attached.
     */
    @JvmStatic
    fun observeVisibility(activity: Activity, panel: View, listener: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window.decorView
        var lastVisible: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            decorView.getWindowVisibleDisplayFrame(frame)
            val screenHeight = decorView.rootView.height
            val covered = screenHeight - frame.bottom
            // More than 15% of the screen covered from below counts as an open keyboard.
            val visible = screenHeight > 0 && covered > screenHeight * 0.15f
            if (visible) lastKeyboardHeight = covered
            if (visible != lastVisible) {
                lastVisible = visible
                listener(visible)
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        panel.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                v.removeOnAttachStateChangeListener(this)
            }
        })
        return layoutListener
    }

    @JvmStatic
    fun showSoftInput(editText: EditText) {
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and opens the system keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the system keyboard opened for [view]; a null view does nothing. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view != null) hideSoftInput(view)
    }

    /** Same as hideSoftInput. */
    @JvmStatic
    fun hide(view: View) = hideSoftInput(view)

    /** Clears the field's focus and closes the keyboard it opened. */
    @JvmStatic
    fun releaseFocus(editText: EditText) {
        editText.clearFocus()
        hideSoftInput(editText)
    }
}
