package com.soltetec.widget.edit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that tells its owner when the back key is pressed while the keyboard is up (for
 * example to close an inline editor). The listener returns true when it handled the key.
 */
class BackEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var backListener: (() -> Boolean)? = null

    fun setListener(listener: (() -> Boolean)?) {
        backListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = backListener
            if (listener != null && listener()) {
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
