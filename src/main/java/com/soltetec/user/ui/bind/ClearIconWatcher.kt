/*
 * Watches one BindPhoneActivity input: after each edit it sets that input's validity flag, toggles
 * the clear icon and refreshes the buttons.
 */
package com.soltetec.user.ui.bind

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class ClearIconWatcher(
    private val isPhone: Boolean,
    private val activity: BindPhoneActivity,
    private val editText: EditText,
    private val drawable: Drawable
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let { activity.run {
            // Validity is length only, e.g. six characters make the code valid; the icon shows
            // whenever text exists, whatever the focus.
            if (isPhone) phoneValid = it.length >= 13 else codeValid = it.length >= 6

            editText.setCompoundDrawables(null, null, if (it.isEmpty()) null else drawable, null)
            updateGetCodeButton()
        } }
    }
}
