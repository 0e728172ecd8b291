package com.soltetec.meta.ui.fragment.sentiment.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * Date picker of the 资金影响 page: picks the start or end day of the range. The chosen day is
 * returned as the millis of its midnight (local time); days outside [minDate, maxDate] cannot be
 * picked.
 */
class MoneyInfluenceCalendarDialog : DialogFragment() {

    private var minDate: Long? = null
    private var maxDate: Long? = null
    private var defaultDate: Long? = null
    private var isStart = true
    private var title: String? = null
    private var onDatePicked: ((Long) -> Unit)? = null

    fun showCalendar(
        manager: FragmentManager,
        minDate: Long?,
        maxDate: Long?,
        defaultDate: Long?,
        isStart: Boolean,
        title: String?,
        onDatePicked: (Long) -> Unit
    ) {
        this.minDate = minDate
        this.maxDate = maxDate
        this.defaultDate = defaultDate
        this.isStart = isStart
        this.title = title
        this.onDatePicked = onDatePicked
        if (!manager.isStateSaved) {
            show(manager, "MoneyInfluenceCalendarDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePicker(requireContext())
        // The callback does not survive a recreation, so a restored dialog just closes.
        if (onDatePicked == null) dismissAllowingStateLoss()
        minDate?.let { picker.minDate = it }
        picker.maxDate = maxDate ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = defaultDate ?: System.currentTimeMillis()
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        return AlertDialog.Builder(requireContext())
            .setTitle(title ?: if (isStart) "开始时间" else "结束时间")
            .setView(picker)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val picked = Calendar.getInstance().apply {
                    clear()
                    set(picker.year, picker.month, picker.dayOfMonth)
                }
                onDatePicked?.invoke(picked.timeInMillis)
            }
            .create()
    }
}
