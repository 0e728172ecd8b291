package softinput

import android.graphics.Rect

/**
 * Soft keyboard detection switch and callback type used by the stock keyboard views.
 */
object KeyboardUtils {

    /** Told when the soft keyboard shows or hides; [keyboardRect] is the area it covers. */
    fun interface OnKeyboardChangedListener {
        fun onKeyboardChanged(keyboardRect: Rect, shown: Boolean)
    }

    @Volatile
    private var detectEnabled = true

    /** While false, layout changes never count as the keyboard showing. On by default. */
    @JvmStatic
    fun isDetectEnabled(): Boolean = detectEnabled

    @JvmStatic
    fun setDetectEnabled(enabled: Boolean) {
        detectEnabled = enabled
    }
}
