/*
 * Shows the seven DayView cells of the Sunday-to-Saturday week that holds a selected date. A day
 * gets a dot when its formatted date is in the history list, and taps are reported through a
 * callback. setHistoryData or setupData calls setSelectedDate, which rebuilds weekDates, and then
 * populateDays, which creates the children on the first call and rebinds them after that.
 * refreshDots runs last. selectedIndex is shared between binding and the click lambdas, so a new
 * selection can reset the old cell.
 */
package com.soltetec.newstar.base.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import format.chineseWeekday
import com.nortevio.logutil.AppLog

/**工作日 以及 日期容器*/
class LastWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    //一周的星期名称
    private val weekDayLabels = arrayOf("日", "一", "二", "三", "四", "五", "六")
    //1天的时间戳
    private val dayMillis = 24 * 60 * 60 * 1000

    //保存对象中日期的时间戳
    private val weekDates = mutableListOf<Long>()

    //有圆点的日期
    private var dotDates: List<String> = ArrayList()
    //选择index
    private var selectedIndex = -1
    //回调选择的日期
    private var selectedCallback: ((Long) -> Unit)? = null

    init {
        this.orientation = HORIZONTAL
    }

    /**
     * 设置星期日期 处理逻辑
     * 判断是否有子view
     * 为空
     * 生成7个DayView,时间数组
     * 不为空
     * 刷新当前的内容
     * @param selectedDate 当前选择的日期
     * */
    private fun populateDays(selectedDate: Long) {
        // The first call creates the children, and later calls reuse them, reading weekDates by
        // child position.
        if (childCount <= 0) {
            weekDates.forEachIndexed { index, time ->
                val view = DayView(context).apply {
                    // Each cell gets weight 1, so the seven cells split the row width equally.
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.weight = 1f }
                    weightSum = 7f
                }
                bindDay(time, selectedDate, index, view)
                addView(view)
            }
        } else {
            children.forEachIndexed { index, view ->
                bindDay(weekDates[index], selectedDate, index, view as DayView)
            }
        }
    }

    /**
     * 刷新各DayView的圆点显示状态
     * */
    private fun refreshDots() {
        if (childCount > 0) {
            // Dots are matched by exact string equality between each cell's mDateFormatter and
            // dotDates.
            children.forEach { it as DayView;it.setDotVisible(dotDates.contains(it.mDateFormatter)) }
        }
    }

    /**设置星期数据
     * @param millis 时间戳
     * @param selectedDate 当前选中的时间戳
     * @param index 当前DayView的位置
     * @param view 必须是DayView 实例，方便调用函数
     * */
    private fun bindDay(
        millis: Long,
        selectedDate: Long,
        index: Int,
        view: DayView
    ) {
        // The match is exact to the millisecond, and weekDates holds selectedDate shifted by whole
        // days, so only the entry at centerIndex matches. If nothing matches, selectedIndex keeps
        // its old value.
        val isSelected = millis == selectedDate
        if (isSelected) {
            this.selectedIndex = index
        }
        view.bind(millis, dotDates.contains(view.mDateFormatter), isSelected) {
            //取消当前选择的文字颜色
            if (selectedIndex > -1) {
                // The lambda runs on a later click, so this reads the index saved by the previous
                // selection.
                val lastSelectedView = getChildAt(selectedIndex)
                (lastSelectedView as DayView).updateTextColor()
            }
            //回调当前选中的日期
            selectedCallback?.invoke(millis)
            //记录新的选中位置
            selectedIndex = index
        }
    }

    fun setSelectedCallback(block: (Long) -> Unit) {
        selectedCallback = block
    }

    /**设置选中日期，生成所在星期的日期并刷新视图*/
    fun setSelectedDate(selectedDate: Long) {
        val weekStrValue = selectedDate.chineseWeekday()//对应前面 一个星期字符串名称
        weekDates.clear()
        // If the weekday string is not in weekDayLabels, centerIndex is -1. The first loop then
        // adds nothing, and the second adds eight dates starting one day before selectedDate.
        val centerIndex = weekDayLabels.indexOf(weekStrValue) //选中日期在一周中的位置

        for (i in 0 until centerIndex) {//过去n天全部加入list,以选择日为基准向前推#centerIndex天
            // With centerIndex 3, this adds selectedDate minus 3, 2 and 1 days. The products stay
            // in Int range, since the largest is 6 × 86,400,000.
            weekDates.add(selectedDate - (centerIndex - i) * dayMillis)
        }

        for (i in centerIndex until weekDayLabels.size) {//未来天全部填入，其中包括当天
            // With centerIndex 3, this adds plus 0, 1, 2 and 3 days, giving seven entries with
            // selectedDate at index 3.
            weekDates.add(selectedDate + (i - centerIndex) * dayMillis)
        }
        AppLog.debug("allWeekDate.size====>" + weekDates.size)
        populateDays(selectedDate)
    }

    fun setupData(selectedDate: Long) {
        setSelectedDate(selectedDate)
        // The dots are refreshed after binding, when each cell's mDateFormatter holds its new
        // date.
        refreshDots()
    }

    /** Keeps the dates that have history (they get a dot), then shows the week of selectedDate. */
    fun setHistoryData(selectedDate: Long, historyDateList: List<String>) {
        // The list must be assigned before setSelectedDate, so that both the binding and
        // refreshDots use it.
        dotDates = historyDateList
        setSelectedDate(selectedDate)
        refreshDots()
    }
}
