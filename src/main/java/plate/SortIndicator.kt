/*
 * Sets a sort arrow as the right-hand drawable of a TextView: flag 0 gives descending, flag 1
 * ascending, and any other flag passes resource id 0.
 */
package plate

import android.content.Context
import android.widget.TextView
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import com.soltetec.common.data.R

fun applySortIcon(context: Context?, tv: TextView, flag: Int) {
    val drawableRes = when (flag) {
        0 -> R.mipmap.ic_sort_descending
        1 -> R.mipmap.ic_sort_ascending
        else -> 0
    }
    // A null context leaves the TextView unchanged.
    context?.let {
        tv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            it.getDrawableCompat(drawableRes),
            null
        )
    }
}
