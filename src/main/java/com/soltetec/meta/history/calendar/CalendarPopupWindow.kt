/*
 * A popup that shows a calendar below its anchor, lets the user pick only days listed as having
 * diagnosis records, and reports the month being shown. The content view is inflated in init and
 * bound in onViewCreated, so setDateWithDiagnosis must run after that, or every binding call does
 * nothing. setDateWithDiagnosis sets up the date range, the dotted day layout, the tap listener
 * and the paging listener. selectedDate is written by setSelectedTime, setDateWithDiagnosis and a
 * released tap, and showPopupWindow reads it to scroll back to that day on every show after the
 * first.
 */
package com.soltetec.meta.history.calendar

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.calendar3.DateUtils2
import app.support.numbers.getScreenHeight
import app.support.numbers.setVisibleOrGone
import app.view.StatusBarUtil
import com.soltetec.meta.R
import com.soltetec.meta.databinding.CalendarPopupLayoutBinding
import gesture2.ItemTouchListener
import gesture2.PositionsListener
import razerdp.basepopup.BasePopupWindow
import java.util.Calendar
import ui.style.ColorLabelItem
import util.ToastUtils

class CalendarPopupWindow(
    context: Context,
    val onDateSelected: (timestamp: Long) -> Unit,
    private val onMonthChange: (dateStr: String, canShowToday: Boolean, showTodayButton: Boolean) -> Unit
) : BasePopupWindow(context) {
    private var binding: CalendarPopupLayoutBinding? = null
    /**
     * Start of the range given to setDateRange; notifyMonthChanged also compares the shown month
     * against it.
     */
    private val today = DateUtils2.getDateThreeYearsAgo()
    private var selectedDate = ""
    private var layoutDone = false
    /**
     * Captured once at construction; it ends the date range and is the reference month for
     * notifyMonthChanged.
     */
    private var initTime = System.currentTimeMillis()
    /**
     * Each entry has the padded yyyy.MM.dd form built by formatDay and updateDayItem.
     */
    private var selectedDays: List<String>? = null

    init {
        setContentView(R.layout.calendar_popup_layout)
    }

    /**
     * The popup fills the screen below the offset, e.g. 2400 screen, 80 status bar and 300 offset
     * give 2020.
     */
    fun setHeightOffset(offsetY: Int) {
        val height = context.getScreenHeight()
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        setHeight(height - statusBarHeight - offsetY)
    }

    fun setSelectedTime(timestamp: Long) {
        selectedDate = DateUtils2.formatDate(timestamp)
    }

    fun setDateWithDiagnosis(timestamp: Long, diagnosisDays: List<String>?) {
        selectedDays = diagnosisDays
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val initDate = DateUtils2.formatDate(initTime)
        val date = "$year.$month.$day"
        // The calls are chained with ?. so a missing binding skips the whole chain; the given date
        // becomes both the initial and the selected day.
        binding?.calendarView?.setDateRange(today, initDate)?.setInitDate(date)?.setSelectedDate(date)
        selectedDate = date

        // 有诊断记录时使用带圆点的日期样式
        if (!diagnosisDays.isNullOrEmpty()) {
            // The dotted layout is used only when there are diagnosis days; the lambda returns the
            // day's frame, solar text and lunar text views to the adapter.
            binding?.calendarView?.setDayItemAdapter(R.layout.diagnosis_calendar_day_item) { v, rgbValues ->
                val tvSolar: TextView = v.findViewById(R.id.solar_day)
                // A new Typeface is loaded from the asset each time this lambda runs.
                tvSolar.typeface = Typeface.createFromAsset(context.assets, "Barlow-Regular.ttf")

                //点是否隐藏显示
                val vDot = v.findViewById<View>(R.id.v_dot)
                updateDayItem(vDot, rgbValues)

                arrayOf<View>(v.findViewById(R.id.fl_day), tvSolar, v.findViewById(R.id.lunar_day))
            }
        }
        binding?.calendarView?.init()
        binding?.calendarView?.setOnSingleChooseListener(object : ItemTouchListener {
            override fun onItemTouch(bsView: View?, item: ColorLabelItem?): Boolean {
                if (item == null) return false
                val stringDate = formatDay(item)

                // True when the tapped day has no record, e.g. "2024.03.05" missing from
                // selectedDays; the toast is shown and true is returned, while days with a record
                // return false.
                val onItem =
                    diagnosisDays.isNullOrEmpty() || !diagnosisDays.contains(stringDate)

                if (onItem) {
                    ToastUtils.showToast(context, context.getString(R.string.no_diagnosis_history))
                }
                return onItem
            }

            override fun onItemRelease(bsView: View?, item: ColorLabelItem?) {
                if (item == null) return
                val stringDate = formatDay(item)
                // The padded string is turned back into a timestamp for the caller, then the popup
                // closes.
                val timestamp = DateUtils2.parseDate(stringDate)
                selectedDate = stringDate
                onDateSelected.invoke(timestamp)
                dismiss()
            }
        })

        binding?.calendarView?.setOnPagerChangeListener(object : PositionsListener {
            override fun onPositionsChanged(positions: IntArray?) {
                if (positions == null) return
                // positions holds year then month, e.g. [2024, 3] becomes "2024" and "03".
                val year = positions[0]
                val month = DateUtils2.padTwoDigits(positions[1])
                notifyMonthChanged(year.toString(), month)
            }
        })
    }

    fun showPreMonth() {
        binding?.calendarView?.lastMonth()
    }

    fun showNextMonth() {
        binding?.calendarView?.nextMonth()
    }

    fun refreshCalendar() {
        binding?.calendarView?.refresh()
    }

    fun scrollToToday() {
        binding?.calendarView?.scrollToToday()
    }

    private fun updateDayItem(vDot: View, rgbValues: ColorLabelItem?) {
        // With no diagnosis days the dot view keeps its layout default.
        if (rgbValues == null || selectedDays.isNullOrEmpty()) return
        var dayRgb = rgbValues.rgbValues
        val month = dayRgb[1].toString()
        val day = dayRgb[2].toString()
        val builder = StringBuilder()
        builder.append(dayRgb[0])
        builder.append(".")
        // Month and day are zero-padded so the key matches selectedDays, e.g. [2024, 3, 5] gives
        // "2024.03.05".
        if (month.length == 1) builder.append(0)
        builder.append(month)
        builder.append(".")
        if (day.length == 1) builder.append(0)
        builder.append(day)
        vDot.setVisibleOrGone(selectedDays?.contains(builder.toString()) == true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = CalendarPopupLayoutBinding.bind(contentView)
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
        // Touches outside do not close the popup, so a click on placeHolder is what dismisses it.
        isOutSideDismiss = false
        this.setBackgroundColor(0)
        setBlurBackgroundEnable(false)
        isOutSideTouchable = true
        binding?.placeHolder?.setOnClickListener {
            dismiss()
        }
    }

    override fun showPopupWindow(width: Int, height: Int) {
        // On the first show this scroll is skipped; later shows return the calendar to
        // selectedDate.
        if (layoutDone) {
            val dates = DateUtils2.parseDateParts(selectedDate)
            binding?.calendarView?.scrollToDate(dates[0], dates[1], dates[2])
        }
        super.showPopupWindow(width, height)
        // Set after the first show, so every later show scrolls.
        layoutDone = true
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.anim_top_in)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.anim_top_out)
    }

    private fun formatDay(item: ColorLabelItem): String {
        var dayRgb = item.rgbValues
        // Same padded form as updateDayItem, used as the lookup key for taps.
        return "${dayRgb[0]}.${DateUtils2.padTwoDigits(dayRgb[1])}.${
            DateUtils2.padTwoDigits(
                dayRgb[2]
            )
        }"
    }

    // 回调当前显示的年月，并与初始年月、起始日期所在年月比较
    private fun notifyMonthChanged(year: String, month: String) {
        val initialYear = DateUtils2.formatYear(initTime)
        val initialMonth = DateUtils2.extractMonth(DateUtils2.formatYearMonth(initTime))

        val inRange: Boolean
        val showTodayButton: Boolean
        // With initTime in June 2024, showing 2024.03 gives inRange true and the Today button
        // shown, while 2024.06 hides the button.
        if (initialYear == year) {
            inRange = true
            showTodayButton = initialMonth != month
        } else {
            val cal = DateUtils2.parseDateParts(today)
            // Outside the initial year, inRange is false only when the shown month equals the year
            // and month of today; if today cannot be parsed into two parts it stays true.
            inRange = if (cal != null && cal.size >= 2) {
                year != cal[0].toString() || month != DateUtils2.padTwoDigits(cal[1])
            } else {
                true
            }
            showTodayButton = true
        }

        // The title is year and month with Chinese units, e.g. "2024年03月".
        onMonthChange.invoke("${year}年${month}月", inRange, showTodayButton)
    }
}
