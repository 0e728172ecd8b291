/*
 * Adds a ViewGroup extension that inflates a layout resource using this group as parent, without
 * attaching it by default.
 */
package app.support.numbers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("NOTHING_TO_INLINE")
inline fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
