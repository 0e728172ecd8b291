/*
 * Drives clickable sort headers for a set of TabColumn entries and sorts lists by a numeric key.
 * setSortClickListeners keeps at most one column sorted at a time, cycles the clicked column's
 * sortType, refreshes the arrow icons and then hands the column to the callback. The callback can
 * pass that sortType to sortByValue, which sorts a mutable list in place.
 */
package app.live

import android.content.Context
import android.widget.TextView
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setThrottleClickListener
import com.soltetec.meta.R

// Sort types: 0 = default, 1 = descending, 2 = ascending
object SortColumnHelper {

    fun setSortClickListeners(
        context: Context,
        sortView: List<TabColumn>?,
        isSupportResumeOriginalSort: Boolean?,
        sortCallBack: (TabColumn) -> Unit
    ) {
        sortView?.forEach { column ->
            val tv = column.textView
            applySortState(context, column)

            // Clicks are throttled to 400 ms. Every other column, matched by name, is reset to 0
            // before the clicked one advances.
            tv.setThrottleClickListener(400L) {
                sortView.forEach {
                    if (it.name != column.name && it.sortType != 0) {
                        it.sortType = 0
                        applySortState(context, it)
                    }
                }

                // The cycle runs as follows: 0 or any unknown value goes to 1, and 1 goes to 2.
                // From 2 it returns to 0 only when isSupportResumeOriginalSort is true, and
                // otherwise goes back to 1.
                val next = when (column.sortType) {
                    1 -> 2
                    2 -> if (isSupportResumeOriginalSort == true) 0 else 1
                    else -> 1
                }
                column.sortType = next

                applySortState(context, column)
                sortCallBack(column)
            }
        }
    }

    private fun setSortIcon(context: Context, textView: TextView, sortType: Int) {
        val arrowDrawable = if (sortType == 1) {
            context.getDrawableCompat(R.mipmap.ic_meta_sort_descending)
        } else if (sortType == 2) {
            context.getDrawableCompat(R.mipmap.ic_meta_sort_ascending)
        } else {
            context.getDrawableCompat(R.mipmap.ic_meta_sort_default)
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
        textView.compoundDrawablePadding = 2.dpToPx()
    }

    private fun applySortState(context: Context, column: TabColumn) {
        column.run {
            val tv = textView
            setSortIcon(context = context, textView = tv, sortType = sortType)
        }
    }

    fun <T> sortByValue(
        list: MutableList<T>,
        sortType: Int,
        calculateSortFun: (T) -> Double
    ) {
        // Type 0 or any other value leaves the list untouched, as does a list with one element or
        // none.
        when (sortType) {
            2 -> {
                if (list.size > 1) {
                    list.sortWith { t, t2 ->
                        val value1 = calculateSortFun(t).takeIf { !it.isInfinite() } ?: Double.POSITIVE_INFINITY
                        val value2 = calculateSortFun(t2).takeIf { !it.isInfinite() } ?: Double.POSITIVE_INFINITY
                        compareValues(value1, value2)
                    }
                }
            }

            1 -> {
                if (list.size > 1) {
                    list.sortWith { t, t2 ->
                        val value1 = calculateSortFun(t2).takeIf { !it.isInfinite() } ?: Double.NEGATIVE_INFINITY
                        val value2 = calculateSortFun(t).takeIf { !it.isInfinite() } ?: Double.NEGATIVE_INFINITY
                        compareValues(value1, value2)
                    }
                }
            }
        }

    }
}
