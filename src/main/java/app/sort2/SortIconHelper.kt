package app.sort2

import android.content.Context
import android.widget.TextView
import optional.setSortIcon

/**
 * Sort arrow of a list column header.
 */
object SortIconHelper {

    /**
     * @param mode 0 descending, 1 ascending; anything else shows the neutral icon
     */
    @JvmStatic
    fun applySortIcon(context: Context?, view: TextView, mode: Int) {
        context ?: return
        val type = when (mode) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        setSortIcon(context, view, type)
    }
}
