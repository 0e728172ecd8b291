/*
 * A horizontal row of DayView cells for the week containing a given date, ordered as in
 * weekDayNames. setupData and setHistoryData rebuild the week's timestamps, then create or rebind
 * the cells, then refresh each cell's dot from historyDates. Selection is tracked by child index.
 * A cell click resets the previously selected cell, reports the clicked timestamp through
 * selectedCallback and records the new index.
 */
package com.soltetec.newstarmeta.base.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.children

import app.util.DateUtils2

import com.nortevio.logutil.AppLog

class LastWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation= HORIZONTAL
    }

    private var selectedCallback: ((Long) -> Unit)? = null

    val weekDayNames = arrayOf("日","一","二","三","四","五","六")
    /**
     * This is 86,400,000 ms. Days are stepped by adding multiples of it, not by calendar
     * arithmetic.
     */
    val oneDayMillis = 24 * 60 * 60 * 1000
    val weekDates = mutableListOf<Long>()
    /**
     * Strings matched against each cell's mDateFormatter, so entries must use the dotted form.
     */
    var historyDates = mutableListOf<String>()
    /**
     * The child index of the selected cell. It stays -1 until some day's timestamp equals the
     * bound date.
     */
    private var selectedIndex = -1

    /**
     * Cells are created only while the row is empty. Later calls rebind the existing children in
     * order, so child i takes weekDates[i].
     */
    private fun updateChildren(date: Long) {
        if (childCount <= 0) {
            weekDates.forEachIndexed { index, it ->
                val item = DayView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Equal weights split the row width evenly among the cells.
                        weight = 1f
                        weightSum = weekDayNames.size.toFloat()
                    }
                }
                bindDayView(it, date, index, item)
                addView(item)
            }

        } else {
            children.forEachIndexed { index, it ->
                (it as DayView).let {
                    bindDayView(weekDates[index], date, index, it)
                }

            }
        }
    }

    /**
     * Recomputes every cell's dot from its current date string. Both setters call this after
     * setSelectedDate has rebound the cells.
     */
    fun refreshDots() {
        if (childCount > 0) {
            children.forEach {
                (it as DayView).let {
                    it.setDotVisible(historyDates.contains(it.mDateFormatter))
                }
            }
        }
    }

    fun setupData(date: Long) {
        setSelectedDate(date)
        refreshDots()
    }


    fun setHistoryData(date: Long, historyDateList: List<String>) {
        // The passed list itself is kept, not a copy.
        this.historyDates = historyDateList as MutableList<String>
        setSelectedDate(date)
        refreshDots()
    }

    fun setSelectedCallback(block: (Long) -> Unit) {
        selectedCallback = block
    }


    private fun bindDayView(
        currDate: Long,
        date: Long,
        index: Int,
        item: DayView
    ) {
        // Only a timestamp exactly equal to date counts as selected.
        val isSelected = currDate == date
        if (isSelected) {
            selectedIndex = index
        }
        item.bind(currDate, historyDates.contains(item.mDateFormatter), isSelected) {
            // This runs after the clicked cell has drawn itself selected. It resets the old cell,
            // passes this day's timestamp to the callback, and then makes this index the
            // selection.
            if (selectedIndex > -1) {
                (getChildAt(selectedIndex) as DayView).let {
                    it.updateDayTextColor()
                }
            }
            selectedCallback?.invoke(currDate)
            selectedIndex = index
        }
    }

    private fun setSelectedDate(date: Long) {
        val weekName = DateUtils2.getChineseWeekday(date)
        weekDates.clear()
        // Example: for the name at index 3, the loops add date minus 3, 2 and 1 days, then date
        // and the next 3 days, giving seven entries.
        val selectedIndex = weekDayNames.indexOf(weekName)
        val originDate = date

        // Days of the week before the given date, then the date itself and the days after it
        for (i in 0 until selectedIndex) {
            weekDates.add(originDate - oneDayMillis * (selectedIndex - i))
        }
        for (i in selectedIndex until weekDayNames.size) {
            weekDates.add(originDate + oneDayMillis * (i - selectedIndex))
        }
        AppLog.debug("allWeekDate.size====>" + weekDates.size)
        updateChildren(date)
    }

}
