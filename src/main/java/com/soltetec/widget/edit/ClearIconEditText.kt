/*
 * Loads the clear icon once and shows it as the end compound drawable only while the box is
 * focused and not empty; every text change and focus change recalculates that. A tap that ends
 * over the icon empties the text, and the text watcher then hides the icon again.
 */
package com.soltetec.widget.edit

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.soltetec.base.R

/**
 * Search box with a clear icon at its end (et_clear_text_icon, a grey cross by default). The icon
 * shows while the box has focus and text; tapping it empties the box.
 */
class ClearIconEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable?

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.et_clear_text_icon), defStyleAttr, 0)
        val iconRes = a.getResourceId(0, R.mipmap.icon_et_search_clear)
        a.recycle()
        clearIcon = ContextCompat.getDrawable(context, iconRes)?.also {
            // Bounds must be set because setCompoundDrawablesRelative uses the drawable's own
            // bounds.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Sets the first state, covering text given in the layout.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val icon: Drawable? = clearIcon
        // A missing icon resource means the icon never shows.
        val show = icon != null && hasFocus() && !text.isNullOrEmpty()
        val current = compoundDrawablesRelative
        // The start, top and bottom drawables are kept as they are.
        setCompoundDrawablesRelative(current[0], current[1], if (show) icon else null, current[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reads the drawable currently shown, so taps do nothing while the icon is hidden.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // Example: width 600, paddingEnd 24, icon 48 wide gives 528; any UP at x ≥ 528,
            // padding included, counts as a tap on the icon.
            val iconStart = width - paddingEnd - icon.bounds.width()
            if (event.x >= iconStart) {
                setText("")
                // Consuming the UP keeps the base class from handling it as a normal tap.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
