package sort

import android.widget.TextView

/**
 * Pairs a sort tab's name and TextView with its mutable sort type, which the sort helpers change
 * in place.
 */
data class TabSortBean(val name: String, val textView: TextView, var sortType: String)
