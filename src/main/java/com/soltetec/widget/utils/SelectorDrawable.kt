package com.soltetec.widget.utils

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts a state-list drawable (e.g. one icon for selected, one for not) before the text, so the
 * icon follows the view's selected / pressed state.
 */
fun TextView.addSelectorDrawable(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
}
