package keyboardpanel

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.cache2.KvStore

/**
 * Soft keyboard helpers of the keyboard panels: the keyboard height (measured while the keyboard
 * shows and remembered, so a panel can take its place at the same height), the minimum height
 * that counts as a keyboard, and hiding the keyboard.
 */
object KeyboardUtils {

    private const val FILE_NAME = "keyboard_file_name"
    private const val KEY_HEIGHT = "keyboard_height"
    private const val DEFAULT_HEIGHT_DP = 230
    private const val MIN_HEIGHT_DP = 150
    private const val MAX_HEIGHT_DP = 380

    private fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A height change smaller than this is not the keyboard (e.g. a suggestion bar). */
    @JvmStatic
    fun getMinKeyboardHeight(context: Context): Int = dp(context, MIN_HEIGHT_DP)

    /** The last measured keyboard height, kept within 150–380dp; 230dp before any measurement. */
    @JvmStatic
    fun getKeyboardHeight(context: Context): Int {
        val saved = KvStore.getInt3(FILE_NAME, KEY_HEIGHT, 0)
        val height = if (saved > 0) saved else dp(context, DEFAULT_HEIGHT_DP)
        return height.coerceIn(getMinKeyboardHeight(context), dp(context, MAX_HEIGHT_DP))
    }

    /** Remembers [height] as the keyboard height; returns whether it changed. */
    @JvmStatic
    fun saveKeyboardHeight(context: Context, height: Int): Boolean {
        if (height <= 0 || KvStore.getInt3(FILE_NAME, KEY_HEIGHT, 0) == height) return false
        KvStore.putInt3(FILE_NAME, KEY_HEIGHT, height)
        return true
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view?.clearFocus()
        hideSoftInput(view)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, 0)
    }

    /**
     * Watches [activity]'s window: whenever the keyboard appears its height is remembered and
     * given to [panel] (so the panel can replace the keyboard without a jump), and [listener] is
     * told each time the keyboard shows (true) or hides (false). Returns the layout listener, to be
     * removed from the decor view when no longer needed.
     */
    @JvmStatic
    fun attach(activity: Activity, panel: View?, listener: ((Boolean) -> Unit)?): ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window.decorView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val visible = Rect()
            private var showing = false

            override fun onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visible)
                val keyboardHeight = decorView.rootView.height - visible.bottom
                val shown = keyboardHeight >= getMinKeyboardHeight(activity)
                if (shown) {
                    saveKeyboardHeight(activity, keyboardHeight)
                    panel?.let { target ->
                        val params = target.layoutParams
                        val height = getKeyboardHeight(activity)
                        if (params != null && params.height != height) {
                            params.height = height
                            target.layoutParams = params
                        }
                    }
                }
                if (shown != showing) {
                    showing = shown
                    listener?.invoke(shown)
                }
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return layoutListener
    }
}
