/*
 * Shows a title bar with a date title, subtitle and two arrow icons for stepping through a list of
 * dates. setCurrentData stores the date, refreshes the list from MarketTradeStore, finds the
 * date's index and shows or hides the arrows. The arrows and the calendar dialog pick a new date,
 * pass it through setCurrentData and then notify the TimeChangeCallback, so the callback should be
 * set before the user interacts.
 */
package com.soltetec.jupiter.module.peldatec

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewCalendarTitleBinding
import com.soltetec.newstar.base.calendar.CalendarDialog
import dateformat.formatDateDefault
import dm.DateUtils
import app.store.MarketTradeStore
import binding.ViewBindingProperty
import support.invisible
import ktx.visible
import java.util.Calendar

class CalendarHeadTitleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val viewBinding by ViewBindingProperty(ViewCalendarTitleBinding::class.java)
    /**
     * Fires after an arrow or dialog change, but not when setCurrentData is called directly from
     * outside.
     */
    private var timeChangeCallback: TimeChangeCallback? = null

    //当前天
    private var currentDate: Long? = null

    //日期列表
    private var dateList: List<Long>? = null

    //当前天日期所在列表中的对应下标
    private var currentIndex = -1

    init {
        // Only index 0 of the styleable is read, as the initial subtitle; the TypedArray is
        // recycled straight after.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarHeadTitleView)
        viewBinding.subtitleText.text = typeArray.getString(0)
        typeArray.recycle()
        viewBinding.previousIcon.setOnClickListener {
            // The back icon closes the host only when it is a FragmentActivity; in any other
            // context the click does nothing.
            if (context is FragmentActivity) {
                context.finish()
            }
        }
        viewBinding.titleLayout.setOnClickListener { showCalendarDialog() }
        //上一天
        viewBinding.ivPreDay.setOnClickListener { selectNextDay() }
        //下一天
        viewBinding.ivNextDay.setOnClickListener { selectPreviousDay() }
    }

    //切换到列表中的前一项日期
    fun selectPreviousDay() {
        // Example: with 3 dates and currentIndex 2, this moves to index 1; at index 0 or -1
        // nothing happens.
        if (currentIndex == -1 && (dateList.isNullOrEmpty())) {
            return
        }
        //当前天不在列表首位且列表多于一天时 切换到前一项 否则直接返回
        if (currentIndex > 0 && dateList!!.size > 1) {
            val newDateMillis = dateList!![currentIndex - 1]
            setCurrentData(newDateMillis)
            timeChangeCallback?.onTimeChanged(newDateMillis)
        }
    }

    //切换到列表中的后一项日期
    fun selectNextDay() {
        // If currentIndex is -1 and the list has 3 dates, the check below passes and this moves to
        // index 0.
        if (currentIndex == -1 && (dateList.isNullOrEmpty())) {
            return
        }
        //当前天不在列表末位且列表多于一天时 切换到后一项 否则直接返回
        if (currentIndex != dateList!!.size - 1 && dateList!!.size > 1) {
            val newDateMillis = dateList!![currentIndex + 1]
            setCurrentData(newDateMillis)
            timeChangeCallback?.onTimeChanged(newDateMillis)
        }
    }

    //点击显示日历
    fun showCalendarDialog() {
        // Needs both a current date and a non-empty list, so it does nothing until setCurrentData
        // has run with data available.
        if (currentDate == null || dateList.isNullOrEmpty()) {
            return
        }
        if (context !is FragmentActivity) {
            return
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDate!!
        val year = calendar[Calendar.YEAR] //获取年份
        val month = calendar[Calendar.MONTH] + 1 //获取月份  Calendar月份从0开始
        val day = calendar[Calendar.DAY_OF_MONTH] //获取天
        // Dates are handed to the dialog as strings from DateUtils.formatDate; the second list
        // passed is empty.
        val serverTimeList = dateList?.map { DateUtils.formatDate(it) }?.toMutableList()
        CalendarDialog.showCalendar(
                (
                        context as FragmentActivity
                        ).supportFragmentManager,
                serverTimeList,
                emptyList(),
                //传递当前天的年、月、天
                year,
                month,
                day
        ) {
            //传递给上一个页面 选择的时间
            setCurrentData(it)
            // setCurrentData runs first so the index and arrows are current before the callback.
            timeChangeCallback?.onTimeChanged(it)
        }
    }

    //更新当前天数据
    fun setCurrentData(dateMillis: Long) {
        currentDate = dateMillis
        viewBinding.titleText.text = dateMillis.formatDateDefault()
        // A null store result keeps the previous dateList; an empty one replaces it and stops
        // here, leaving currentIndex as it was.
        val tradeList = MarketTradeStore.getTradeList()
        if (tradeList != null) {
            dateList = tradeList
        }
        if (dateList.isNullOrEmpty()) {
            return
        }
        //当前天日期在列表所对应的下标
        currentIndex = dateList!!.indexOfFirst { it == currentDate }
        //列表只有一天 此时上下按钮不展示
        if (dateList!!.size == 1) {
            viewBinding.ivPreDay.invisible()
            viewBinding.ivNextDay.invisible()
        } else {
            // currentIndex comes from an exact millisecond match, so a date not in the list gives
            // -1 and the arrows keep their earlier visibility.
            when (currentIndex) {
                -1 -> {
                    return
                }
                0 -> {
                    // At index 0, ivNextDay is hidden because its click calls selectPreviousDay,
                    // which cannot go below 0.
                    viewBinding.ivNextDay.invisible()
                    viewBinding.ivPreDay.visible()
                    return
                }
                dateList!!.size - 1 -> {
                    // At the last index, ivPreDay is hidden because its click calls selectNextDay,
                    // which cannot go past the end.
                    viewBinding.ivPreDay.invisible()
                    viewBinding.ivNextDay.visible()
                }
                else -> {
                    viewBinding.ivPreDay.visible()
                    viewBinding.ivNextDay.visible()
                }
            }
        }
    }

    fun setTimeChangeCallback(callBack: TimeChangeCallback) {
        timeChangeCallback = callBack
    }

    fun setTitleText(title: String) {
        // Overwrites the subtitle that init set from the layout attribute.
        viewBinding.subtitleText.text = title
    }

    interface TimeChangeCallback {
        fun onTimeChanged(dateMillis: Long)
    }
}
