/*
 * Provides a header bar that shows a selected trading date, with step arrows and a calendar
 * picker. setCurrentData is the central step. It stores the time, refreshes dateList from
 * MarketTradeStore, finds the time's position and sets which arrows show. Both arrow handlers and
 * the calendar selection go through setCurrentData and then report the new time to
 * TimeChangeCallback. Stepping works only after setCurrentData has found the time in a non-empty
 * list.
 */
package com.soltetec.newstar.module.peldatec

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewCalendarTitleBinding
import com.soltetec.newstar.base.calendar.CalendarDialog

import java.util.Calendar

import binding.ViewBindingProperty

import dm.DateUtils

import app.store.MarketTradeStore

import dateformat.formatDateDefault

import app.support.numbers.setGone as hide
import app.support.numbers.setVisible as show

class CalendarHeadTitleView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val viewBindingDelegate =
        ViewBindingProperty(ViewCalendarTitleBinding::class.java)
    /**
     * The layout binding comes from the ViewBindingProperty delegate declared above.
     */
    private val viewBinding: ViewCalendarTitleBinding by viewBindingDelegate
    private var timeChangeCallback: TimeChangeCallback? = null

    //当前回调时间
    private var currentTime: Long? = null

    //当前可供选择的日期列表
    private var dateList: List<Long>? = null

    /**
     * Position of currentTime in dateList, or -1 when it was not found or not yet computed.
     */
    private var currentIndex: Int = -1

    init {
        val typeAttr =
            context.obtainStyledAttributes(attrs, R.styleable.CalendarHeadTitleView)
        // Reads the first styleable attribute as the subtitle; the typed array is recycled once
        // the text is set.
        val title = typeAttr.getString(0)
        viewBinding.apply {
            subtitleText.text = title
            typeAttr.recycle()
            // The back icon finishes the host only when the context is a FragmentActivity.
            previousIcon.setOnClickListener {
                if (context is FragmentActivity) {
                    context.finish()
                }
            }
            titleLayout.setOnClickListener {
                showCalendarDialog()
            }
            // The ivPreDay icon moves to the next (higher) index, and ivNextDay moves to the
            // previous (lower) index.
            ivPreDay.setOnClickListener {
                showNextDay()
            }
            ivNextDay.setOnClickListener {
                showPreviousDay()
            }
        }
    }

    fun showPreviousDay(){
        // Returns early when no time is matched or no list is loaded.
        if(currentIndex == -1 || dateList.isNullOrEmpty()){
            return
        }
        // Moves one index down. For example, with three dates and index 2, it selects the second
        // date, and setCurrentData recomputes the index as 1.
        if (currentIndex != 0 && dateList!!.size  > 1) {
            val timeStamp = dateList!![currentIndex - 1]
            setCurrentData(timeStamp)
            timeChangeCallback?.onTimeChanged(timeStamp)
        }
    }

    fun showNextDay(){
        if(currentIndex == -1&& dateList.isNullOrEmpty()){
            return
        }
        // Moves one index up unless already at the last entry.
        if (currentIndex != dateList!!.size - 1 && dateList!!.size  > 1) {
            val timeStamp = dateList!![currentIndex + 1]
            setCurrentData(timeStamp)
            timeChangeCallback?.onTimeChanged(timeStamp)
        }
    }

    fun showCalendarDialog(){
        // Does nothing until a time has been set. The picker opens on currentTime's day, and the
        // month gets +1 because Calendar.MONTH is zero-based.
        currentTime?.let {
            if(dateList.isNullOrEmpty())return
            if (context is FragmentActivity) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                // The selectable dates are dateList formatted by DateUtils.formatDate, and the
                // second list is empty. A picked time is applied before the callback is told.
                CalendarDialog.showCalendar(
                    (context as FragmentActivity).supportFragmentManager,
                    dateList?.map { item->
                        DateUtils.formatDate(item)
                    }?.toMutableList(),
                    listOf(),
                    year,
                    month,
                    day
                ) { time ->
                    setCurrentData(time)
                    timeChangeCallback?.onTimeChanged(time)
                }
            }
        }
    }

    fun setCurrentData(time: Long) {
        currentTime = time
        viewBinding.titleText.text = time.formatDateDefault()
        // A null store list leaves the previous dateList in place.
        MarketTradeStore.getTradeList()?.let {
            dateList = it
        }
        dateList?.takeIf { it.isNotEmpty() }?.let {
            // Linear search where the index counts the entries passed. For example, with [a, b, c]
            // and time b, the loop stops with the index at 1.
            currentIndex = 0
            var found = false
            for (dataTime in it) {
                if (dataTime == currentTime) {
                    found = true
                    break
                }
                currentIndex++
            }
            // 当前时间不在日期列表中
            if (!found) {
                currentIndex = -1
            }
            // A one-date list has nowhere to step, so both arrows are hidden.
            if(dateList!!.size == 1){
                viewBinding.ivPreDay.hide()
                viewBinding.ivNextDay.hide()
                return
            }
            // An unmatched time (-1) leaves the arrows as they were. For example, with three
            // dates, index 2 hides ivPreDay and shows ivNextDay, while index 0 does the reverse.
            when (currentIndex) {
                -1 -> return
                0 -> {
                    viewBinding.ivNextDay.hide()
                    viewBinding.ivPreDay.show()
                }
                dateList!!.size-1-> {
                    viewBinding.ivPreDay.hide()
                    viewBinding.ivNextDay.show()
                }
                else -> {
                    viewBinding.ivPreDay.show()
                    viewBinding.ivNextDay.show()
                }
            }
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setTimeChangeCallback(callBack: TimeChangeCallback) {
        this.timeChangeCallback = callBack
    }

    fun setTitleText(title: String) {
        viewBinding.subtitleText.text = title
    }

    interface TimeChangeCallback {
        /**
         * 时间修改回调
         * @param time
         */
        fun onTimeChanged(time: Long)
    }
}
